/*
 * Stand-in for the ipaynow pay plugin, a billing service (see README): it takes the pay param,
 * logs it and pays nothing.
 */
package com.ipaynow.plugin.b;

import android.app.Activity;
import android.util.Log;

public final class a {
    public static final String TAG = "ipaynow";

    public static void a(Activity activity, String payParam) {
        Log.i(TAG, "pay param received, nothing paid: " + payParam);
    }
}
