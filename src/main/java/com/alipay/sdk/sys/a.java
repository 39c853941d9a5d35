/*
 * The SDK's context holder: its caller sets a to the application's context before the SDK runs.
 */
package com.alipay.sdk.sys;

import android.content.Context;

public final class a {
    private static a instance;
    public Context a;

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
