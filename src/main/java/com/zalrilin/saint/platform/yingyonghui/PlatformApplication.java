/*
 * The YingYongHui build's application: before any activity exists it loads the channel's
 * settings from assets/platform_info.json into PlatformSDKActivity.platformInfo.
 */
package com.zalrilin.saint.platform.yingyonghui;

import android.app.Application;

import com.google.gson.Gson;
import com.zalrilin.saint.platform.PlatformSDKActivity;
import com.zalrilin.sdks.beans.PlatformInfo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * A missing asset or a read error throws IllegalStateException here, so the app fails at launch
 * instead of running with a null platformInfo.
 */
public class PlatformApplication extends Application {
	public static final String PLATFORM_INFO = "platform_info.json";

	@Override
	public void onCreate() {
		super.onCreate();
		// try-with-resources closes the asset stream whether parsing succeeds or throws.
		try (Reader reader = new InputStreamReader(getAssets().open(PLATFORM_INFO), StandardCharsets.UTF_8)) {
			// Gson fills PlatformInfo's fields by matching JSON keys, and keys absent from the
			// file leave their fields null.
			PlatformSDKActivity.platformInfo = new Gson().fromJson(reader, PlatformInfo.class);
		} catch (IOException e) {
			throw new IllegalStateException("missing " + PLATFORM_INFO, e);
		}
	}
}
