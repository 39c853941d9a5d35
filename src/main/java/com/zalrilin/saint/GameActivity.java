/*
 * The game's activity and its state manager. onCreate starts voice chat and enters the update
 * state; changeState leaves the current state for the one with the given id. State 3 is the game
 * proper, which runs in the engine and has no Java state. The back key is obeyed only while
 * setCanPressBack allows it.
 */
package com.zalrilin.saint;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.zalrilin.IGameActivity;
import com.zalrilin.IGameActivityState;
import com.zalrilin.IStateManager;
import com.zalrilin.WorldVideoView;

public class GameActivity extends Activity implements IGameActivity, IStateManager {
	public static final String TAG = GameActivity.class.getSimpleName();

	/** 更新状态 */
	public static final int STATE_UPDATE = 1;

	static {
		System.loadLibrary("cocos2dcpp");
	}

	private static boolean mCanPressBack = true;

	protected GameConfig mGameCfg;

	private IGameActivityState mState;

	private WorldVideoView mVideoView;

	public static void setCanPressBack(boolean canPressBack) {
		mCanPressBack = canPressBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VoiceChat.getInstance().init(this);
		changeState(STATE_UPDATE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		changeState(0);
		VoiceChat.getInstance().onDestroy(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && !mCanPressBack) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void changeState(int Stateid) {
		Log.i(TAG, "changeState " + Stateid);
		if (mState != null) {
			mState.exit();
			mState = null;
		}
		if (Stateid == STATE_UPDATE) {
			mState = new ZalrilinUpdateState(this, this, null);
			mState.enter();
		}
	}

	@Override
	public GameActivity getActivity() {
		return this;
	}

	@Override
	public String getAppFilesResourcesPath() {
		return getFilesDir().getAbsolutePath();
	}

	@Override
	public void setVideoView(WorldVideoView worldVideoView) {
		mVideoView = worldVideoView;
	}

	@Override
	public WorldVideoView getVideoView() {
		return mVideoView;
	}
}
