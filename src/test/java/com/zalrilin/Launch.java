/*
 * Shared steps for starting the game the way the host does and for reading back engine calls.
 * start() grants every permission the manifest requests, builds PlatformSDKActivity through
 * create, start and resume, then idles the main looper so posted start-up work runs before the
 * caller asserts. engineCalls() and lastEngineCall() read the lines that ShadowListenerUtil.log
 * writes under its tag, such as "nativeInitResult[1]".
 */
package com.zalrilin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zalrilin.engine.ShadowListenerUtil;
import com.zalrilin.saint.platform.PlatformSDKActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The host's part of a start: permissions granted, the game's activity launched, the looper idled. */
public class Launch {
    public static void grantManifestPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the full requested list up front so permission checks pass in every test; a test
        // that needs a refusal, such as the RECORD_AUDIO check in VoiceChatTest, revokes one
        // afterwards.
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
    }

    public static ActivityController<PlatformSDKActivity> start() throws Exception {
        grantManifestPermissions();
        ActivityController<PlatformSDKActivity> controller =
                Robolectric.buildActivity(PlatformSDKActivity.class).create().start().resume();
        // Without this idle, work the activity posts during create and resume would still be
        // queued when the caller starts asserting.
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the engine was called with, oldest first. */
    public static List<String> engineCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ShadowListenerUtil.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    public static String lastEngineCall() {
        List<String> calls = engineCalls();
        // Gives null, not an exception, when the engine has not been called yet.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }
}
