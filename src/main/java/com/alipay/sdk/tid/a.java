/*
 * Stores the tid and its key in the app's preferences under the device's two ids.
 */
package com.alipay.sdk.tid;

import android.content.Context;
import android.content.SharedPreferences;

public final class a {
    private final SharedPreferences prefs;

    public a(Context context) {
        prefs = context.getSharedPreferences("alipay_tid_storage", Context.MODE_PRIVATE);
    }

    private static String name(String first, String second, String field) {
        return first + "|" + second + "|" + field;
    }

    /** The stored tid, or null. */
    public String b(String first, String second) {
        return prefs.getString(name(first, second, "tid"), null);
    }

    /** The stored key, or null. */
    public String c(String first, String second) {
        return prefs.getString(name(first, second, "key"), null);
    }

    public void a(String first, String second, String tid, String key) {
        prefs.edit().putString(name(first, second, "tid"), tid).putString(name(first, second, "key"), key).commit();
    }
}
