/*
 * What a platform reports to the SDK that made it.
 */
package com.zalrilin.sdks.callback;

import com.zalrilin.sdks.beans.PlatformContacts;

public interface YASdkInterface {
	public void onSwitchAccount(PlatformContacts.SwitchAccount switchAccount);
}
