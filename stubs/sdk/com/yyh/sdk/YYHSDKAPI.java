/*
 * Stand-in for the YingYongHui SDK: a local sign-in and billing service, not the real one (see
 * README). Sign-in is a plain dialog whose OK signs in a fresh local guest account; payments are
 * never made and always answer unpaid. Every call is logged under TAG.
 */
package com.yyh.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.appchina.usersdk.Account;
import com.appchina.usersdk.ErrorMsg;

import java.util.UUID;

/**
 * Account state is static and shared by all calls: login reports an error until init has stored
 * the credentials, openAccountCenter swaps in a new guest account without showing any screen, and
 * setDebugModel, startSplash and showToolbar only record or log their arguments.
 */
public class YYHSDKAPI {
    public static final String TAG = "YYHSDKAPI";

    private static CPInfo cpInfo;
    private static AccountCallback accountCallback;
    private static Account current;
    private static int lastUserId;
    private static boolean debugModel;
    private static boolean toolbarShown;

    public static void setDebugModel(boolean debug) {
        debugModel = debug;
    }

    public static void startSplash(Activity activity, int orientation, int millis) {
        Log.i(TAG, "startSplash " + millis);
    }

    public static void init(Activity activity, CPInfo info, AccountCallback callback) {
        Log.i(TAG, "init " + info);
        cpInfo = info;
        accountCallback = callback;
    }

    private static Account newAccount() {
        Account account = new Account();
        account.userId = ++lastUserId;
        account.userName = "guest" + account.userId;
        account.nickName = "Guest " + account.userId;
        account.ticket = UUID.randomUUID().toString();
        return account;
    }

    public static void login(final Activity activity, final LoginCallback callback) {
        if (cpInfo == null) {
            callback.onLoginError(activity, new ErrorMsg("SDK not initialised"));
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Sign in as a guest?")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        current = newAccount();
                        callback.onLoginSuccess(activity, current);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onLoginCancel();
                    }
                })
                .show();
    }

    public static boolean isLogined() {
        return current != null;
    }

    public static void logout() {
        current = null;
        accountCallback.onLogout();
    }

    public static void openAccountCenter(Activity activity) {
        Account previous = current;
        current = newAccount();
        accountCallback.onSwitchAccount(previous, current);
    }

    public static void showToolbar(boolean show) {
        toolbarShown = show;
    }

    public static void startPay(Activity activity, PayParams params, PayResultCallback callback) {
        Log.i(TAG, "startPay " + params);
        callback.onPayFaild(params.waresId, "unpaid: no billing service here");
    }
}
