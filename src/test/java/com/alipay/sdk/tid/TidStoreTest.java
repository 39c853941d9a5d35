/*
 * Each test calls holdContext first, which points the SDK's context holder at the Robolectric
 * application and clears b's cached instance. One test stores a tid and key under the device's two
 * ids and expects b.a() to carry them. The other stores nothing and expects a ten-digit hex key
 * that is then found in storage.
 */
package com.alipay.sdk.tid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alipay.sdk.util.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TidStoreTest {
    private static Context holdContext() {
        Context context = RuntimeEnvironment.getApplication();
        com.alipay.sdk.sys.a.a().a = context;
        // Without this reset, a value cached in b's static instance by the first test would carry
        // into the second.
        ReflectionHelpers.setStaticField(b.class, "instance", null);
        return context;
    }

    @Test
    public void storedTidAndKeyAreLoadedForThisDevice() {
        Context context = holdContext();
        new a(context).a(c.a(context).a(), c.a(context).b(), "tid-1", "key-1");
        assertEquals("tid-1", b.a().a);
        assertEquals("key-1", b.a().b);
    }

    @Test
    public void missingKeyIsTheClocksLastTenHexDigitsAndIsStored() {
        Context context = holdContext();
        long before = System.currentTimeMillis();
        b tid = b.a();
        long after = System.currentTimeMillis();
        long lastTenDigits = Long.parseLong(tid.b, 16);
        assertEquals(10, tid.b.length());
        // Masking with 0xffffffffff keeps the low 40 bits, which is ten hex digits. A clock of
        // 0x1234567890AB masks to 0x34567890AB, so the parsed key must lie between the masked
        // readings taken around b.a().
        assertTrue(lastTenDigits >= (before & 0xffffffffffL) && lastTenDigits <= (after & 0xffffffffffL));
        assertNull(tid.a);
        assertEquals(tid.b, new a(context).c(c.a(context).a(), c.a(context).b()));
    }
}
