/*
 * Runs WeixinPayHandler against a local OrderServer and records every PayCallback call as one
 * string in reported, so each test can check which callbacks a reply code leads to and in what
 * order. start() points the handler's static orderUrl and mCallback at this test's server and
 * recorder before the game launches, and stop() tears both down again. order() sends one request
 * and waits until a new entry shows up under w.TAG, idling the main looper while it waits so the
 * reply gets handled.
 */
package com.fentenix.pay.channel.weixinpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.fentenix.interfaces.PayCallback;
import com.fentenix.interfaces.network.protocol.request.OrderMsgRequest;
import com.fentenix.payserver.OrderServer;
import com.fentenix.utils.w;
import com.zalrilin.Launch;
import com.zalrilin.saint.platform.PlatformSDKActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeixinPayTest {
    /**
     * Each callback appends one line in call order, so a single list comparison checks both the
     * set and the order of callbacks. Only onOrderFail keeps its errorMsg.
     */
    private final List<String> reported = new ArrayList<>();
    private OrderServer server;
    private ActivityController<PlatformSDKActivity> game;

    @Before
    public void start() throws Exception {
        server = new OrderServer();
        // The server binds port 0, so its URL changes with every test and must be set again each
        // time; the field is static, so it would otherwise keep an earlier test's URL.
        WeixinPayHandler.orderUrl = server.orderUrl();
        WeixinPayHandler.mCallback = new PayCallback() {
            public void updateOrderID(String orderId) {
                reported.add("updateOrderID " + orderId);
            }

            public void OnorderSuccess() {
                reported.add("OnorderSuccess");
            }

            public void onQueryPrev(String orderId, int payChannel, int code, String errorMsg) {
                reported.add("onQueryPrev " + orderId + " " + payChannel + " " + code);
            }

            public void onOrderFail(String orderId, int code, String errorMsg, String payInfo, String viewSchema) {
                reported.add("onOrderFail " + orderId + " " + code + " " + errorMsg);
            }

            public void onPayFail(String orderId, int code, String errorMsg, String payInfo) {
                reported.add("onPayFail " + orderId + " " + code);
            }
        };
        // The callback and URL are set before the launch, so nothing the game does while starting
        // can reach a handler that is not yet wired.
        game = Launch.start();
    }

    @After
    public void stop() {
        // The activity is torn down before the server closes, so no reply handling outlives the
        // server.
        game.pause().stop().destroy();
        server.close();
    }

    /** Sends the order and waits for its reply to be handled on the main thread. */
    private void order(String serial, String feeId, int channel) throws InterruptedException {
        // The wait below ends when the log count grows past this number, so the count must be read
        // before the order is sent.
        int before = ShadowLog.getLogsForTag(w.TAG).size();
        new WeixinPayHandler(game.get(), new OrderMsgRequest(serial, feeId, channel)).sendOrder();
        // Allows up to 500 rounds of 10 ms, about five seconds. If no entry appears, the method
        // returns quietly and the assertions that follow fail instead. Each round idles the main
        // looper so a reply posted there can run.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag(w.TAG).size() == before; i++) {
            Thread.sleep(10);
            Launch.idle();
        }
    }

    private static String lastEvent() {
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag(w.TAG);
        // Throws IndexOutOfBoundsException when nothing has been logged under w.TAG, because the
        // index becomes -1.
        return events.get(events.size() - 1).msg;
    }

    @Test
    public void orderReplyCodesLeadToTheirPaths() throws Exception {
        // s1 is the server's first serial, so it gets id WX1 (map size 0 + 1). Channel 103 makes
        // the payParam the /wap?order=WX1 URL, which the handler passes to WeixinWapPayActivity as
        // extras.
        order("s1", "", 103);
        Intent wap = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(WeixinWapPayActivity.class.getName(), wap.getComponent().getClassName());
        assertEquals("WX1", wap.getStringExtra(WeixinWapPayActivity.EXTRA_ORDER_ID));
        assertEquals(server.base() + "/wap?order=WX1", wap.getStringExtra(WeixinWapPayActivity.EXTRA_PAY_PARAM));
        assertTrue(lastEvent(), lastEvent().contains("PayType=recharge") && lastEvent().contains("code=0"));

        // The new serial s2 gets WX2. Channel 115 makes the payParam "orderId=WX2" rather than a
        // URL, and a non-empty feeId logs PayType=pay instead of recharge.
        order("s2", "fee", 115);
        assertTrue(lastEvent(), lastEvent().contains("PayType=pay"));
        assertEquals("pay param received, nothing paid: orderId=WX2",
                ShadowLog.getLogsForTag(com.ipaynow.plugin.b.a.TAG).get(0).msg);

        // s1 is already stored, so the server answers 6110 with WX1. Channel 7 is neither 103 nor
        // 115, so it gets 6001 with no OrderID, which the callback reports as null.
        order("s1", "", 115);
        order("s3", "", 7);
        // Traced through the four orders: s1/103 reports only its id; s2/115 reports its id and
        // then OnorderSuccess; the repeated s1 reports WX1 and then onQueryPrev with code 6110;
        // channel 7 ends in onOrderFail.
        assertEquals(List.of("updateOrderID WX1", "updateOrderID WX2", "OnorderSuccess", "updateOrderID WX1",
                "onQueryPrev WX1 115 6110", "onOrderFail null 6001 unknown pay channel 7"), reported);
    }

    @Test
    public void wapPayPageDialogButtonReportsPayFailureAndFinishes() throws Exception {
        // This replays the first order of the test above, so the started activity carries order
        // WX1.
        order("s1", "", 103);
        WeixinWapPayActivity page = Robolectric.buildActivity(WeixinWapPayActivity.class,
                shadowOf(game.get()).getNextStartedActivity()).setup().get();
        // Back does not close the page right away; the test expects a dialog, and its positive
        // button must report onPayFail for WX1 with code 0 and finish the page.
        page.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle();
        assertEquals("onPayFail WX1 0", reported.get(reported.size() - 1));
        assertTrue(page.isFinishing());
    }
}
