/*
 * The server addresses. urlroot is the root in use; reCreate rebuilds the addresses derived from
 * it after it changes.
 */
package com.zalrilin.saint;

public class ZalrilinConfig {
	public static final String urlrootDebug = "http://debug.zalrilin.example/";
	public static final String urlrootRelease = "http://update.zalrilin.example/";

	public static String urlroot = urlrootRelease;

	/** 更新地址 */
	public static String urlUpdate;

	static {
		reCreate();
	}

	public static void reCreate() {
		urlUpdate = urlroot + "update/";
	}
}
