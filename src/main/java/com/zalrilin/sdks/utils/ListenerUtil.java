/*
 * Hands every platform result to the game engine through its JNI callbacks; states go over as
 * their ordinal.
 */
package com.zalrilin.sdks.utils;

import com.zalrilin.sdks.beans.PlatformContacts;

/**
 * Each return method passes its enum's ordinal, so the native side gets declaration positions. For
 * LoginState these are Login_Success 0, Login_Cancel 1, Login_Error 2 and Login_Not 3, and
 * reordering or adding constants changes those numbers.
 */
public class ListenerUtil {
	public static void returnInitResult(int result) {
		nativeInitResult(result);
	}

	public static void returnLoginState(PlatformContacts.LoginState state, String msg) {
		// A null state throws NullPointerException at ordinal() before the native call is made.
		nativeLoginState(state.ordinal(), msg);
	}

	public static void returnLogoutResult(PlatformContacts.LoginState state, String msg) {
		nativeLogoutResult(state.ordinal(), msg);
	}

	public static void returnPayState(PlatformContacts.PayState state, String msg) {
		nativePayState(state.ordinal(), msg);
	}

	public static void returnSwitchAccount(PlatformContacts.SwitchAccount switchAccount) {
		// USER_SWITCH_ACCOUNT_SUCCESS goes over as 0 and USER_SWITCH_ACCOUNT_RESTART as 1.
		nativeSwitchAccount(switchAccount.ordinal());
	}

	// cocos2dx 的JNI静态方法
	public static native void nativeInitResult(int result);

	public static native void nativeLoginState(int state, String msg);

	public static native void nativeLogoutResult(int state, String msg);

	public static native void nativePayState(int state, String msg);

	public static native void nativeSwitchAccount(int switchAccount);
}
