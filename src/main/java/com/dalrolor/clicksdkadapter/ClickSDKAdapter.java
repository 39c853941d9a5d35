/*
 * Contract that each click SDK backend implements, so the manager can forward the same four calls
 * to every backend.
 */
package com.dalrolor.clicksdkadapter;

import android.app.Activity;
import android.view.MotionEvent;

public abstract class ClickSDKAdapter {
	public abstract void autoRecordAndReplayWithUI();
	public abstract void setReplayActiviy(Activity activity);
	public abstract void recordEvent(MotionEvent event);
	public abstract void autoRunWithUIState();
}
