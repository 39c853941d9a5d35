/*
 * Stand-in for the YingYongHui SDK's login callback (sign-in stand-in, see README).
 */
package com.yyh.sdk;

import android.app.Activity;

import com.appchina.usersdk.Account;
import com.appchina.usersdk.ErrorMsg;

public interface LoginCallback {
    void onLoginSuccess(Activity context, Account account);

    void onLoginCancel();

    void onLoginError(Activity activity, ErrorMsg errorMsg);
}
