/*
 * Relays every lifecycle, focus and activity-result callback of the game activity to the
 * PlatformSdk singleton, so the platform SDK follows the game's lifecycle. The constructor picks
 * the game configuration, onCreate hands over the static platformInfo, and ClickSDKManager is
 * rebound on each resume and fed touches and the volume-down key.
 */
package com.zalrilin.saint.platform;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dalrolor.clicksdkadapter.ClickSDKManager;
import com.zalrilin.GameMaincpp;
import com.zalrilin.saint.GameActivity;
import com.zalrilin.saint.GameConfig;
import com.zalrilin.sdks.PlatformSdk;
import com.zalrilin.sdks.beans.PlatformInfo;

public class PlatformSDKActivity extends GameActivity {
	/**
	 * Static, so it can be assigned before the activity exists; onCreate passes whatever it holds
	 * at that moment.
	 */
	public static PlatformInfo platformInfo;
	public PlatformSDKActivity(){
		// Set in the constructor, so mGameCfg is already present when super.onCreate runs.
		mGameCfg = new GameConfig(this, Integer.valueOf(GameMaincpp.enPlatform));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called after super.onCreate, so the game activity is set up before the SDK receives it.
		PlatformSdk.getInstance().onActivityCreate(this, PlatformSDKActivity.platformInfo);
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		PlatformSdk.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		PlatformSdk.getInstance().onWindowFocusChanged(hasFocus);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Rebinding on every resume keeps ClickSDKManager pointed at this activity whenever it
		// returns to the foreground.
		ClickSDKManager.getInstance(PlatformSDKActivity.this).setReplayActiviy(this);
		PlatformSdk.getInstance().onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		PlatformSdk.getInstance().onPause(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		PlatformSdk.getInstance().onStart(this);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		PlatformSdk.getInstance().onRestart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		PlatformSdk.getInstance().onStop(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		PlatformSdk.getInstance().onDestroy(this);
	}


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch is recorded first; the returned value comes only from normal dispatch.
		ClickSDKManager.getInstance(PlatformSDKActivity.this).recordEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	 
	    if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)//点击音量-键按当前界面状态自动执行
	    {
	     	ClickSDKManager.getInstance(PlatformSDKActivity.this).autoRunWithUIState(); 
	    }
	    // The key still reaches the base class, so volume-down keeps its normal handling too.
	    return super.onKeyDown(keyCode, event);
    }
	
}
