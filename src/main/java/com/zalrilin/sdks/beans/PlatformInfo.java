/*
 * The channel's settings, loaded from the app's platform_info.json.
 */
package com.zalrilin.sdks.beans;

public class PlatformInfo {
	public String appID;
	public String appkey;
	public String appsecret;
	public String payidstr;
	public String privatestr;
	public String payaddr;
	public String enShortName;
}
