/*
 * Checks what a launch does and the start-up settings it reads. Each test starts the game through
 * Launch.start() and tears it down again. The engine log, the GameActivity and ZalrilinUpdateState
 * tags, and the static fields of ZalrilinConfig and GameActivity show the outcome. writeIni() puts
 * ini text in the app's files directory, which is where the launch looks for dynamic.ini and where
 * IniFileUtil is pointed by path.
 */
package com.zalrilin.saint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.zalrilin.IniFileUtil;
import com.zalrilin.Launch;
import com.zalrilin.saint.platform.PlatformSDKActivity;
import com.zalrilin.sdks.PlatformSdk;
import com.zalrilin.sdks.platform.PlatformYingYongHui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {
    @Test
    public void launchMakesThePlatformAndRunsTheUpdateStateIntoTheGame() throws Exception {
        ActivityController<PlatformSDKActivity> game = Launch.start();

        // After launch the platform instance must be PlatformYingYongHui, and the engine must have
        // been told the init result 1.
        assertTrue(PlatformSdk.getInstance().getPlatform() instanceof PlatformYingYongHui);
        assertTrue(Launch.engineCalls().contains("nativeInitResult[1]"));
        String log = ShadowLog.getLogsForTag(ZalrilinUpdateState.TAG).toString();
        assertTrue(log, log.contains("enter ZalrilinUpdateState") && log.contains("exit ZalrilinUpdateState"));
        // The last GameActivity log line must be "changeState 3", the state the launch ends in
        // after leaving ZalrilinUpdateState.
        assertEquals("changeState 3",
                ShadowLog.getLogsForTag(GameActivity.TAG).get(ShadowLog.getLogsForTag(GameActivity.TAG).size() - 1).msg);
        game.pause().stop().destroy();
    }

    private static boolean backFinishes(boolean canPressBack) throws Exception {
        ActivityController<PlatformSDKActivity> game = Launch.start().visible();
        // The flag is set after the start so that nothing the launch does can override it.
        GameActivity.setCanPressBack(canPressBack);
        // Both down and up are sent because Android's default handling of the back key acts on the
        // up event of a press whose down it tracked.
        game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Read before teardown so the result reflects only the back key.
        boolean finishing = game.get().isFinishing();
        game.pause().stop().destroy();
        return finishing;
    }

    @Test
    public void backKeyObeysSetCanPressBack() throws Exception {
        // Each call launches a fresh activity, and the static flag is set again, so the two cases
        // do not depend on each other.
        assertFalse(backFinishes(false));
        assertTrue(backFinishes(true));
    }

    private static File writeIni(String name, String text) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Creates the files directory in case it does not exist yet; writing a file there would
        // otherwise fail.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    @Test
    public void dynamicIniPicksTheUrlRoot() throws Exception {
        // urlroot is static, so a marker value is set first; if no dynamic.ini has been written
        // yet in this test, the launch must leave the marker alone.
        ZalrilinConfig.urlroot = "unset/";
        Launch.start().pause().stop().destroy();
        assertEquals("no dynamic.ini keeps the root", "unset/", ZalrilinConfig.urlroot);

        // rootUrl=0 selects urlrootDebug and rootUrl=2 selects urlrootRelease. In both cases
        // urlUpdate is rebuilt as the chosen root plus "update/".
        writeIni("dynamic.ini", "[ZalrilinUrl]\nrootUrl=0\n");
        Launch.start().pause().stop().destroy();
        assertEquals(ZalrilinConfig.urlrootDebug, ZalrilinConfig.urlroot);
        assertEquals(ZalrilinConfig.urlrootDebug + "update/", ZalrilinConfig.urlUpdate);

        writeIni("dynamic.ini", "[ZalrilinUrl]\nrootUrl=2\n");
        Launch.start().pause().stop().destroy();
        assertEquals(ZalrilinConfig.urlrootRelease, ZalrilinConfig.urlroot);
        assertEquals(ZalrilinConfig.urlrootRelease + "update/", ZalrilinConfig.urlUpdate);
    }

    @Test
    public void iniFileRules() throws Exception {
        // Contains a comment line, two sections with the same key, and " key = value " with spaces
        // around it. The lookups expect trimmed values, section-scoped keys, and the default "d"
        // for a missing key, a missing section or a missing file.
        String path = writeIni("rules.ini", "; comment\n[Other]\nkey=other\n[Main]\n key = value \n").getPath();
        assertEquals("value", IniFileUtil.GetPrivateProfileString(path, "Main", "key", "d"));
        assertEquals("other", IniFileUtil.GetPrivateProfileString(path, "Other", "key", "d"));
        assertEquals("d", IniFileUtil.GetPrivateProfileString(path, "Main", "missing", "d"));
        assertEquals("d", IniFileUtil.GetPrivateProfileString(path, "None", "key", "d"));
        assertEquals("d", IniFileUtil.GetPrivateProfileString(path + ".gone", "Main", "key", "d"));
    }
}
