/*
 * The pay SDK's event log: an event name with its values.
 */
package com.fentenix.utils;

import android.util.Log;

import java.util.Map;

public final class w {
    public static final String TAG = "fentenix_event";

    public static void a(String event, Map<String, String> values) {
        Log.i(TAG, event + " " + values);
    }
}
