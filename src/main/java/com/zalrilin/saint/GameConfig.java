/*
 * The game's configuration for one platform. gameModeChange tells the given handler to move on to
 * the game mode.
 */
package com.zalrilin.saint;

import android.app.Activity;
import android.os.Handler;

public class GameConfig {
	public GameConfig(Activity activity, int platform) {
	}

	public void gameModeChange(Handler handler) {
		handler.sendEmptyMessage(ZalrilinUpdateState.HANDLER_MSG_TO_MAINTHREAD_CHANGEMODE);
	}
}
