/*
 * Robolectric tests that drive ClickSDKManager against a PlatformSDKActivity whose content is a
 * bare View, which logs the masked action of each touch it receives in touches. JUnit makes a new
 * test-class instance per test, so each test starts with an empty list.
 */
package com.dalrolor.clicksdkadapter;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.zalrilin.Launch;
import com.zalrilin.saint.platform.PlatformSDKActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClickSDKTest {
    private final List<Integer> touches = new ArrayList<>();

    private ActivityController<PlatformSDKActivity> startWithTouchView() throws Exception {
        ActivityController<PlatformSDKActivity> game = Launch.start().visible();
        View view = new View(game.get());
        // The listener returns add's result, which is true, so the view consumes each touch.
        view.setOnTouchListener((v, event) -> touches.add(event.getActionMasked()));
        game.get().setContentView(view);
        Launch.idle();
        return game;
    }

    private static MotionEvent touch(int action) {
        // Both times are now and the point is fixed at 100,400 with no meta state, so only the
        // action differs between events.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 100, 400, 0);
    }

    @Test
    public void managerRegistersTheSimpleClickSdkAdapterAndEachCallReachesIt() throws Exception {
        ActivityController<PlatformSDKActivity> game = startWithTouchView();
        ClickSDKManager manager = ClickSDKManager.getInstance(game.get());
        manager.setReplayActiviy(game.get());
        manager.recordEvent(touch(MotionEvent.ACTION_UP));
        manager.autoRecordAndReplayWithUI();
        manager.recordEvent(touch(MotionEvent.ACTION_DOWN));
        manager.autoRunWithUIState();
        // The assertion expects only ACTION_DOWN, so the ACTION_UP recorded before
        // autoRecordAndReplayWithUI must never reach the view.
        assertEquals(List.of(MotionEvent.ACTION_DOWN), touches);
        game.pause().stop().destroy();
    }

    @Test
    public void activityRecordsTouchesAndVolumeDownReplaysThemIntoTheResumedActivity() throws Exception {
        // Launches and fully tears down one activity first, so the activity under test is not the
        // first one launched in this test.
        Launch.start().pause().stop().destroy();
        ActivityController<PlatformSDKActivity> game = startWithTouchView();
        PlatformSDKActivity activity = game.get();
        ClickSDKManager.getInstance(activity).autoRecordAndReplayWithUI();
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        // After the two touches dispatched directly, the volume-down key is expected to deliver
        // them again, giving DOWN, UP, DOWN, UP.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP), touches);
        game.pause().stop().destroy();
    }
}
