/*
 * The one platform SDK of this build. PlatformSDKActivity relays its lifecycle here;
 * onActivityCreate makes the channel's platform and initialises it, and the engine reaches the
 * platform through getPlatform. Account switches reported by the platform go on to the engine.
 */
package com.zalrilin.sdks;

import android.app.Activity;
import android.content.Intent;

import com.zalrilin.sdks.beans.PlatformContacts;
import com.zalrilin.sdks.beans.PlatformInfo;
import com.zalrilin.sdks.callback.YASdkInterface;
import com.zalrilin.sdks.platform.PlatformBase;
import com.zalrilin.sdks.platform.PlatformYingYongHui;
import com.zalrilin.sdks.utils.ListenerUtil;

public class PlatformSdk implements YASdkInterface {
	private static PlatformSdk mInstance;

	private PlatformBase mPlatform;

	public static synchronized PlatformSdk getInstance() {
		if (mInstance == null) {
			mInstance = new PlatformSdk();
		}
		return mInstance;
	}

	public PlatformBase getPlatform() {
		return mPlatform;
	}

	public void onActivityCreate(Activity activity, PlatformInfo platformInfo) {
		mPlatform = new PlatformYingYongHui();
		mPlatform.init(activity, platformInfo, this);
		mPlatform.callCreate(activity, platformInfo);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onWindowFocusChanged(boolean hasFocus) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onStart(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
		mPlatform.unInit();
	}

	@Override
	public void onSwitchAccount(PlatformContacts.SwitchAccount switchAccount) {
		ListenerUtil.returnSwitchAccount(switchAccount);
	}
}
