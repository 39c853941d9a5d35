/*
 * What every channel's platform offers the game. init and callCreate keep the activity and the
 * channel's PlatformInfo, login_info holds the signed-in account and pay_info the latest payment.
 * isEnteredGame is set once the player is inside the game.
 */
package com.zalrilin.sdks.platform;

import android.app.Activity;

import com.zalrilin.sdks.beans.LoginInfo;
import com.zalrilin.sdks.beans.PayInfo;
import com.zalrilin.sdks.beans.PlatformContacts;
import com.zalrilin.sdks.beans.PlatformInfo;
import com.zalrilin.sdks.beans.ShareInfo;
import com.zalrilin.sdks.beans.YALastLoginHelp;
import com.zalrilin.sdks.callback.YASdkInterface;

/**
 * Subclasses implement the channel calls, and the base holds the state they share. PlatformSdk
 * calls init and then callCreate with the same activity and info, so callCreate's two assignments
 * repeat init's, and only init sets sdkInterface.
 */
public abstract class PlatformBase {
	public Activity context;
	public PlatformInfo platformInfo;
	/**
	 * Starts as a fresh LoginInfo in state Login_Not with empty strings, so getLoginInfo has a
	 * value before any login.
	 */
	public LoginInfo login_info = new LoginInfo();
	public PayInfo pay_info;
	public YASdkInterface sdkInterface;
	public boolean mIsLogined;
	public boolean isEnteredGame;

	public boolean isEnteredGame() {
		return isEnteredGame;
	}

	public void init(Activity activity, PlatformInfo platformInfo, YASdkInterface sdkInterface) {
		this.context = activity;
		this.platformInfo = platformInfo;
		this.sdkInterface = sdkInterface;
	}

	public void callCreate(Activity activity, PlatformInfo platformInfo) {
		this.context = activity;
		this.platformInfo = platformInfo;
	}

	/**
	 * Clears only context. platformInfo, sdkInterface, login_info and pay_info keep their values
	 * after PlatformSdk.onDestroy calls this.
	 */
	public void unInit() {
		context = null;
	}

	public LoginInfo getLoginInfo() {
		return login_info;
	}

	/**
	 * Replaces login_info with a new Login_Not instance instead of clearing the old one, so a
	 * reference taken earlier from getLoginInfo keeps the old values.
	 */
	public void reserve() {
		login_info = new LoginInfo();
		pay_info = null;
	}

	public abstract void callToolBar(boolean visible);

	public abstract void setDebugMode(boolean debug);

	public abstract void setScreenOrientation(PlatformContacts.ScreenOrientation orientation);

	public abstract int isSupportInSDKGameUpdate();

	public abstract PlatformInfo getPlatformInfo();

	public abstract void callLogout(Activity activity);

	public abstract void callCheckVersionUpate();

	public abstract void callAccountManage(Activity activity);

	public abstract int callPlatformFeedback(Activity activity, YALastLoginHelp yaLastLoginHelp);

	public abstract void callPlatformSupportThirdShare(Activity activity, ShareInfo shareInfo);

	public abstract void callPlatformGameBBS(Activity activity, String url);

	public abstract boolean isLogin();

	public abstract void callLogin(Activity activity);

	public abstract int callPayRecharge(Activity activity, PayInfo payInfo);
}
