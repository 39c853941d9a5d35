/*
 * Tests the platform that PlatformSdk holds after launch, driving login, account switching, pay
 * and account management through the platform's call* methods and YYHSDKAPI. Results are read from
 * platform.login_info, the engine log, dialogs and toasts. Each test starts from a launched,
 * logged-out game. login() calls callLogin, idles so the login dialog appears, and accepts it.
 */
package com.zalrilin.sdks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.yyh.sdk.YYHSDKAPI;
import com.zalrilin.Launch;
import com.zalrilin.saint.platform.PlatformSDKActivity;
import com.zalrilin.sdks.beans.PayInfo;
import com.zalrilin.sdks.beans.PlatformContacts.LoginState;
import com.zalrilin.sdks.platform.PlatformBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformSdkTest {
    private ActivityController<PlatformSDKActivity> game;
    private PlatformSDKActivity activity;
    private PlatformBase platform;

    @Before
    public void launch() throws Exception {
        game = Launch.start();
        activity = game.get();
        platform = PlatformSdk.getInstance().getPlatform();
        // Logging out first means no test depends on a login left over from start-up.
        platform.callLogout(activity);
    }

    @After
    public void close() {
        game.pause().stop().destroy();
    }

    private static void click(int button) {
        // Acts on the newest dialog only, and throws if none has been shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Launch.idle();
    }

    private void login() {
        platform.callLogin(activity);
        Launch.idle();
        click(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void createInitsThePlatformWithTheChannelsSettingsAndDestroyUninits() throws Exception {
        String init = ShadowLog.getLogsForTag(YYHSDKAPI.TAG).toString();
        // The init log line must carry the channel's login and pay settings and orientation=1.
        assertTrue(init, init.contains("loginId=10086 loginKey=yyh-login-key appid=yyh-pay-appid "
                + "privateKey=yyh-private-key publicKey=yyh-public-key orientation=1"));
        // Destroy must clear platform.context. The game is launched again so that the teardown
        // after the test has an activity to destroy.
        game.pause().stop().destroy();
        assertNull(platform.context);
        game = Launch.start();
    }

    @Test
    public void loginSuccessCancelAndError() {
        login();
        assertEquals(LoginState.Login_Success, platform.login_info.loginState);
        assertTrue(platform.login_info.uName.startsWith("guest"));
        assertFalse(platform.login_info.sessionId.isEmpty());
        assertTrue(platform.isLogin());
        // A successful login yields a "guest" name, a session id, and engine state 0.
        assertEquals("nativeLoginState[0, 登录成功]", Launch.lastEngineCall());

        platform.callLogin(activity);
        Launch.idle();
        // The negative button cancels the login, which reports state 1.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(platform.isLogin());
        assertEquals("nativeLoginState[1, 取消登录]", Launch.lastEngineCall());

        // Re-initialising with nulls makes the next login fail at once, without any dialog or
        // idle: state 2 and an empty uId.
        YYHSDKAPI.init(activity, null, null);
        platform.callLogin(activity);
        assertEquals(LoginState.Login_Not, platform.login_info.loginState);
        assertEquals("", platform.login_info.uId);
        assertTrue(Launch.lastEngineCall(), Launch.lastEngineCall().startsWith("nativeLoginState[2, "));
    }

    @Test
    public void switchOutsideTheGameAndRestartInsideAndLogout() {
        login();
        String firstUid = platform.login_info.uId;
        // Outside the game the switch happens at once: a new uId, a "Guest" name, and
        // nativeSwitchAccount[0].
        YYHSDKAPI.openAccountCenter(activity);
        assertFalse(firstUid.equals(platform.login_info.uId));
        assertTrue(platform.login_info.uName.startsWith("Guest"));
        assertEquals("nativeSwitchAccount[0]", Launch.lastEngineCall());

        // Inside the game the switch asks first. Both accepting and cancelling the dialog report
        // nativeSwitchAccount[1], and each adds exactly one engine call.
        platform.isEnteredGame = true;
        YYHSDKAPI.openAccountCenter(activity);
        Launch.idle();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("nativeSwitchAccount[1]", Launch.lastEngineCall());
        int calls = Launch.engineCalls().size();
        YYHSDKAPI.openAccountCenter(activity);
        Launch.idle();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        Launch.idle();
        assertEquals(calls + 1, Launch.engineCalls().size());
        assertEquals("nativeSwitchAccount[1]", Launch.lastEngineCall());

        // Cleared before logout so the test ends outside the game; the logout reports state 3.
        platform.isEnteredGame = false;
        platform.callLogout(activity);
        assertFalse(platform.isLogin());
        assertEquals("nativeLogoutResult[3, 注销成功]", Launch.lastEngineCall());
    }

    @Test
    public void payRechargeSendsTheOrderAndReportsUnpaid() {
        login();
        PayInfo pay = new PayInfo();
        pay.waresId = "7";
        pay.order_serial = "o1";
        pay.product_id = "p1";
        pay.product_name = "Gem pack";
        pay.description = "Gems";
        pay.price = 6;
        // cpPrivateInfo is description, product_id and "yyh" plus the uId joined with "-", giving
        // "Gems-p1-yyh<uid>", and price 6 is sent as 6.0. No payment is made, so the engine gets
        // state 1 with "unpaid".
        platform.callPayRecharge(activity, pay);
        String sent = ShadowLog.getLogsForTag(YYHSDKAPI.TAG).toString();
        assertTrue(sent, sent.contains("startPay PayParams waresId=7 cpOrderId=o1 cpPrivateInfo=Gems-p1-yyh"
                + platform.login_info.uId + " waresName=Gem pack price=6.0 notifyUrl=http://pay.zalrilin.example/yyh/notify"));
        assertTrue(Launch.lastEngineCall(), Launch.lastEngineCall().startsWith("nativePayState[1, 支付失败:unpaid"));
    }

    @Test
    public void accountManageAndReserve() {
        // While logged out, account management opens the login dialog; accepting it logs in.
        platform.callAccountManage(activity);
        Launch.idle();
        AlertDialog loginDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(loginDialog.isShowing());
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(platform.isLogin());

        // Logged in and outside the game, it switches the account at once.
        platform.callAccountManage(activity);
        assertEquals("nativeSwitchAccount[0]", Launch.lastEngineCall());

        // Inside the game it only shows a toast and leaves the engine untouched.
        platform.isEnteredGame = true;
        int calls = Launch.engineCalls().size();
        platform.callAccountManage(activity);
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, Launch.engineCalls().size());

        // reserve() must clear both the entered-game flag and the login.
        platform.reserve();
        assertFalse(platform.isEnteredGame());
        assertFalse(platform.isLogin());
    }
}
