/*
 * The device's two ids: a() the subscriber id, b() the device id, each empty where the device
 * gives none.
 */
package com.alipay.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class c {
    private final String subscriberId;
    private final String deviceId;

    private c(String subscriberId, String deviceId) {
        this.subscriberId = subscriberId == null ? "" : subscriberId;
        this.deviceId = deviceId == null ? "" : deviceId;
    }

    public static c a(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return new c(manager.getSubscriberId(), manager.getDeviceId());
    }

    public String a() {
        return subscriberId;
    }

    public String b() {
        return deviceId;
    }
}
