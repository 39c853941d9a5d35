/*
 * The account signed in on the platform.
 */
package com.zalrilin.sdks.beans;

public class LoginInfo {
	public PlatformContacts.LoginState loginState = PlatformContacts.LoginState.Login_Not;
	public String sessionId = "";
	public String uId = "";
	public String uName = "";
}
