/*
 * Drives VoiceChat's static login, recording, playback, logout and destroy calls, and reads their
 * results from the engine log, toasts and the log. Each test launches the game first; root is the
 * external files directory, where a recording named n is expected as n.amr. record() starts
 * recording, advances the main looper's clock by the given milliseconds and stops, so the reported
 * length is that clock time: 1500 gives 1500.
 */
package com.zalrilin.saint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.zalrilin.Launch;
import com.zalrilin.saint.platform.PlatformSDKActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoiceChatTest {
    private ActivityController<PlatformSDKActivity> game;
    private String root;

    @Before
    public void launch() throws Exception {
        game = Launch.start();
        // Expected paths are built as root + name + ".amr", so root ends with the separator.
        root = game.get().getExternalFilesDir(null) + File.separator;
    }

    @After
    public void close() {
        game.pause().stop().destroy();
    }

    private static void record(String name, long millis) {
        VoiceChat.startAudioRecord(name);
        // idleFor moves the Robolectric clock forward instead of sleeping, which makes the length
        // the engine sees exact.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        VoiceChat.stopAudioRecord();
        Launch.idle();
    }

    @Test
    public void loginBindsTheChannelsAndNeedsThreeFields() {
        // Fields are split on "&&". With this input the test expects the c1 and c2 channels logged
        // as "[c1, c2]". The open id is "u1".hashCode() read as unsigned 32 bits: 117*31+49 =
        // 3676, which is positive, so the mask leaves it unchanged.
        VoiceChat.login("u1&&nick&&x&&c1&&c2");
        Launch.idle();
        assertEquals("nativeNotifyLoginResult[0, login u1, " + ("u1".hashCode() & 0xffffffffL) + "]",
                Launch.lastEngineCall());
        assertTrue(ShadowLog.getLogsForTag("FenberixImSdk").toString().contains("x [c1, c2]"));

        int calls = Launch.engineCalls().size();
        // Two fields are too few: the engine is not called and only an error is logged.
        VoiceChat.login("u1&&nick");
        Launch.idle();
        assertEquals(calls, Launch.engineCalls().size());
        assertEquals("No Enough Paremeter", ShadowLog.getLogsForTag("Voice Login Error").get(0).msg);

        // Three fields and no channels: the login and recording together still reach the engine
        // exactly once.
        VoiceChat.login("u1&&nick&&x");
        record("nochannel", 1500);
        assertEquals(calls + 1, Launch.engineCalls().size());
    }

    @Test
    public void recordingIsRecognisedAndSentOrTooShortOrNotPermitted() {
        VoiceChat.login("u1&&nick&&x&&c1&&c2");
        record("hello", 1500);
        String message = Launch.lastEngineCall();
        // A recording is sent to the first channel, c1, with its length and local path.
        assertTrue(message, message.startsWith("nativeNotifyGameVoiceAndTextMessage[0, sent to c1, file:"));
        assertTrue(message, message.endsWith("hello.amr, 1500, " + root + "hello.amr, null, ]"));

        // 500 ms is under the minimum length, so only a toast results.
        record("short", 500);
        assertEquals("您说话的时间太短了，请重新输入语音", ShadowToast.getTextOfLatestToast());

        // Revokes the permission Launch granted, so starting a recording shows the permission
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceChat.startAudioRecord("denied");
        Launch.idle();
        assertEquals("请开启系统录音权限！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playbackFinishesFailsOrIsStopped() throws Exception {
        File audio = new File(root + "play.amr");
        // An empty file is enough for playback to finish and report nativePlayFinish.
        audio.createNewFile();
        VoiceChat.playAudio(audio.getPath());
        Launch.idle();
        assertEquals("nativePlayFinish[1, 2, 3]", Launch.lastEngineCall());

        VoiceChat.playAudio(root + "missing.amr");
        Launch.idle();
        assertEquals("no audio at " + root + "missing.amr", ShadowToast.getTextOfLatestToast());

        int calls = Launch.engineCalls().size();
        // Stopping before the looper runs means the finish callback never reaches the engine.
        VoiceChat.playAudio(audio.getPath());
        VoiceChat.stopAudio();
        Launch.idle();
        assertEquals(calls, Launch.engineCalls().size());
    }

    @Test
    public void maxTimeCapsLogoutUnbindsAndDestroyRemovesTheListeners() throws Exception {
        VoiceChat.login("u1&&nick&&x&&c1");
        // With a cap of 2 a 3000 ms recording is reported as 2000. The cap is put back to 60
        // because it is static.
        VoiceChat.setRecoredMaxTime(2);
        record("capped", 3000);
        assertTrue(Launch.lastEngineCall(), Launch.lastEngineCall().contains(", 2000, " + root + "capped.amr"));
        VoiceChat.setRecoredMaxTime(60);

        int calls = Launch.engineCalls().size();
        // After logout a recording sends nothing to the engine.
        VoiceChat.logout("");
        record("after", 1500);
        assertEquals(calls, Launch.engineCalls().size());

        File audio = new File(root + "play.amr");
        audio.createNewFile();
        // After onDestroy, playing a file that exists no longer produces a finish callback.
        VoiceChat.getInstance().onDestroy(game.get());
        VoiceChat.playAudio(audio.getPath());
        Launch.idle();
        assertEquals(calls, Launch.engineCalls().size());
    }
}
