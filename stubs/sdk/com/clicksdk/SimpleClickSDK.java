/*
 * Stand-in for the click record/replay SDK (see README): it records copies of the touches it is
 * given and replays them into the replay activity, not recording its own replay.
 */
package com.clicksdk;

import android.app.Activity;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class SimpleClickSDK {
    private static SimpleClickSDK instance;

    private final List<MotionEvent> recorded = new ArrayList<>();
    private Activity replayActivity;
    private boolean replaying;

    private SimpleClickSDK(Activity activity) {
        replayActivity = activity;
    }

    public static synchronized SimpleClickSDK getInstance(Activity activity) {
        if (instance == null) {
            instance = new SimpleClickSDK(activity);
        }
        return instance;
    }

    /** Starts a new recording. */
    public void autoRecordAndReplayWithUI() {
        recorded.clear();
    }

    public void setReplayActiviy(Activity activity) {
        replayActivity = activity;
    }

    public void recordEvent(MotionEvent event) {
        if (!replaying) {
            recorded.add(MotionEvent.obtain(event));
        }
    }

    /** Replays the recording into the replay activity. */
    public void autoRunWithUIState() {
        replaying = true;
        try {
            for (MotionEvent event : new ArrayList<>(recorded)) {
                replayActivity.dispatchTouchEvent(MotionEvent.obtain(event));
            }
        } finally {
            replaying = false;
        }
    }
}
