/*
 * The states and results that platforms report to the game.
 */
package com.zalrilin.sdks.beans;

public class PlatformContacts {
	public enum LoginState {
		Login_Success, Login_Cancel, Login_Error, Login_Not
	}

	public enum PayState {
		Pay_Success, Pay_Failure
	}

	public enum SwitchAccount {
		USER_SWITCH_ACCOUNT_SUCCESS, USER_SWITCH_ACCOUNT_RESTART
	}

	public enum ScreenOrientation {
		Portrait, Landscape
	}
}
