/*
 * Implements a game activity state that chooses the server root URL and then waits for a game mode
 * change message to move the state machine on. enter reads an optional dynamic.ini to choose
 * between the debug and release URLs, rebuilds the config, and gives a main-thread handler to the
 * game config. When that handler receives message 10, it switches the state manager to state 3.
 * exit drops its references and any pending messages.
 */
package com.zalrilin.saint;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zalrilin.IGameActivity;
import com.zalrilin.IGameActivityState;
import com.zalrilin.IStateManager;
import com.zalrilin.IniFileUtil;

import java.io.File;

public class ZalrilinUpdateState implements IGameActivityState
{
	public static final String TAG = ZalrilinUpdateState.class.getSimpleName();

	/**
	 * 游戏Activity操作类
	 */
	private IGameActivity mGameActivity;

	/**
	 * 状态管理器，由它控制状态机状态的切换
	 */
	private IStateManager mStateMgr;

	/**
	 * 某套SDK的UpdateState的回调接口
	 */
	private GameInterface.IZalrilinUpdateStateCallback mCallback;


	/**
	 * 自定义Handler
	 */
	private ZalrilinUpdateStateHandler mHandler;

	/**
	 * 自定义Handler消息：切换状态
	 */
	final static int HANDLER_MSG_TO_MAINTHREAD_CHANGEMODE = 10;

	/**
	 * 构造函数
	 */
	public ZalrilinUpdateState(IStateManager pStateMgr, IGameActivity pGameActivity,
			GameInterface.IZalrilinUpdateStateCallback pCallback)
	{
		mStateMgr=pStateMgr;
		mGameActivity=pGameActivity;
		mCallback=pCallback;
	}

	@Override
	public void enter()
	{
		GameActivity.setCanPressBack(true);
		
		/*
		 *先判断儿是否有数据 如果有数据直接影响url地址和检测状态
		 */
		File rootfiles = new File(mGameActivity.getAppFilesResourcesPath());
		// If dynamic.ini exists, key rootUrl in section ZalrilinUrl is read with a default of "1";
		// only "0" selects the debug root, any other value the release root, and reCreate then
		// rebuilds the config from the chosen root.
		if (rootfiles != null) {
			File dynamicFile = new File(rootfiles.getAbsoluteFile()
					+ File.separator + "dynamic.ini");
			if (dynamicFile.exists() && dynamicFile.isFile()) {
				String dynamicRootUrl = IniFileUtil.GetPrivateProfileString(
						dynamicFile.getAbsolutePath(), "ZalrilinUrl",
						"rootUrl", "1");
				//0为调试地址
				if (dynamicRootUrl.equals("0")) {
					ZalrilinConfig.urlroot = ZalrilinConfig.urlrootDebug;
				} else {
					ZalrilinConfig.urlroot = ZalrilinConfig.urlrootRelease;
				}
				//刷新
				ZalrilinConfig.reCreate();
			}
		}
		Log.w(TAG, "enter ZalrilinUpdateState");
		// The handler must be created while mGameActivity is still set, because its constructor
		// binds to the activity's main looper.
		mHandler = new ZalrilinUpdateStateHandler();
		mGameActivity.getActivity().mGameCfg.gameModeChange(mHandler);
	}

	@Override
	public void exit()
	{
		mStateMgr=null;
		mGameActivity=null;
		mCallback=null;
		
		// Pending change-mode messages are removed so that none can run after the state manager
		// reference has been cleared.
		mHandler.removeMessages(HANDLER_MSG_TO_MAINTHREAD_CHANGEMODE);
		mHandler=null;
		
		Log.w(TAG, "exit ZalrilinUpdateState");
	}
	private class ZalrilinUpdateStateHandler extends Handler
	{
		public ZalrilinUpdateStateHandler()
		{
			super(mGameActivity.getActivity().getMainLooper());
		}

		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == HANDLER_MSG_TO_MAINTHREAD_CHANGEMODE)
			{
				mStateMgr.changeState(3);
			}
		}
	}
}
