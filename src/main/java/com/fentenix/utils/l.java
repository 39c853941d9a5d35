/*
 * The pay SDK's log.
 */
package com.fentenix.utils;

import android.util.Log;

/**
 * Writes msg at debug level under the tag fentenix.
 */
public final class l {
    public static final String TAG = "fentenix";

    public static void c(String msg) {
        Log.d(TAG, msg);
    }
}
