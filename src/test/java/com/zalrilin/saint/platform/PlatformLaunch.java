package com.zalrilin.saint.platform;

import com.zalrilin.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as the device would and prints what it does: mvn -q test -Dtest=PlatformLaunch */
@RunWith(RobolectricTestRunner.class)
public class PlatformLaunch {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Launch.start().pause().stop().destroy();
    }
}
