/*
 * Stand-in for the YingYongHui SDK's account callback (sign-in stand-in, see README).
 */
package com.yyh.sdk;

import com.appchina.usersdk.Account;

public interface AccountCallback {
    void onSwitchAccount(Account preAccount, Account crtAccount);

    void onLogout();
}
