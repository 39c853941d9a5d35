/*
 * Stand-in for the game engine (C++, reached through JNI) on the receiving end of ListenerUtil's
 * native callbacks: each call is logged with its arguments under TAG. Named in
 * robolectric.properties.
 */
package com.zalrilin.engine;

import android.util.Log;

import com.zalrilin.sdks.utils.ListenerUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

@Implements(ListenerUtil.class)
public class ShadowListenerUtil {
    public static final String TAG = "Engine";

    static void log(String method, Object... args) {
        Log.i(TAG, method + Arrays.toString(args));
    }

    @Implementation
    protected static void nativeInitResult(int result) {
        log("nativeInitResult", result);
    }

    @Implementation
    protected static void nativeLoginState(int state, String msg) {
        log("nativeLoginState", state, msg);
    }

    @Implementation
    protected static void nativeLogoutResult(int state, String msg) {
        log("nativeLogoutResult", state, msg);
    }

    @Implementation
    protected static void nativePayState(int state, String msg) {
        log("nativePayState", state, msg);
    }

    @Implementation
    protected static void nativeSwitchAccount(int switchAccount) {
        log("nativeSwitchAccount", switchAccount);
    }
}
