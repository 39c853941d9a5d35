/*
 * Lazily creates one shared instance whose two fields are loaded from a store keyed by the two
 * values from c for the current context. If the second field comes back empty, a value derived
 * from the clock is used instead. Both fields are then written back, and the method is
 * synchronized so concurrent first calls build only one instance.
 */
package com.alipay.sdk.tid;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.util.c;

public final class b {
    private static b instance;
    public String a;
    public String b;

    private b() {
    }

    public static synchronized b a() {
        if (instance == null) {
            instance = new b();
            Context context = com.alipay.sdk.sys.a.a().a;
            a store = new a(context);
            String first = c.a(context).a();
            String second = c.a(context).b();
            instance.a = store.b(first, second);
            instance.b = store.c(first, second);
            if (TextUtils.isEmpty(instance.b)) {
                // Fall back to the last 10 hex digits of the current time
                String hexString = Long.toHexString(System.currentTimeMillis());
                // For example, a 12-digit hex string keeps its last 10 digits, while a string of
                // 10 or fewer digits is kept whole.
                instance.b = hexString.length() > 10 ? hexString.substring(hexString.length() - 10) : hexString;
            }
            // Runs on every first build, so a fallback value is persisted and later loads find it.
            store.a(first, second, instance.a, instance.b);
        }
        return instance;
    }
}
