/*
 * Sends a WeChat order to the pay server and hands the reply to OrderReplyCallback, which goes on to the
 * payment path of the reply's child channel. mCallback is handed in by the pay SDK's caller.
 */
package com.fentenix.pay.channel.weixinpay;

import android.app.Activity;
import android.content.Intent;

import com.fentenix.interfaces.AbstractAsyncTask;
import com.fentenix.interfaces.PayCallback;
import com.fentenix.interfaces.network.protocol.request.OrderMsgRequest;
import com.fentenix.interfaces.network.protocol.response.OrderMsgResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * sendOrder posts the request from a background thread. OrderReplyCallback then runs on the main
 * thread with the decoded reply, stores any new orderId here, and may call onCallBackOrderFail or
 * startWapPay, which both read that orderId. mCallback is static and is read only when the reply
 * arrives, so it must be set before then.
 */
public class WeixinPayHandler {
    /** The pay server's order address. */
    public static String orderUrl = "http://pay.fentenix.example/order";

    public static PayCallback mCallback;

    final Activity activity;
    final OrderMsgRequest request;
    String orderId;

    public WeixinPayHandler(Activity activity, OrderMsgRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void sendOrder() {
        new AbstractAsyncTask(new OrderReplyCallback(this)) {
            @Override
            protected Object doInBackground() {
                return requestOrder();
            }
        }.execute();
    }

    private OrderMsgResponse requestOrder() {
        Gson gson = new Gson();
        try {
            // orderUrl is read on each request, so a later change to the static field applies to
            // the next order.
            HttpURLConnection connection = (HttpURLConnection) new URL(orderUrl).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(request).getBytes(StandardCharsets.UTF_8));
            }
            // For an HTTP error status, getInputStream throws IOException, so the reply becomes
            // the catch branch's -1 response.
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(in, OrderMsgResponse.class);
            }
        } catch (IOException e) {
            // retCode -1 sends OrderReplyCallback to its default branch, which reports onOrderFail
            // with the exception text. OrderID stays null, so the stored orderId is kept.
            OrderMsgResponse response = new OrderMsgResponse();
            response.retCode = -1;
            response.errorMsg = e.toString();
            return response;
        }
    }

    void onCallBackOrderFail() {
        // orderId is the last one a reply carried, or null if none did.
        mCallback.onOrderFail(orderId, -1, "order failed", null, null);
    }

    void startWapPay(String payParam) {
        Intent intent = new Intent(activity, WeixinWapPayActivity.class);
        intent.putExtra(WeixinWapPayActivity.EXTRA_PAY_PARAM, payParam);
        intent.putExtra(WeixinWapPayActivity.EXTRA_ORDER_ID, orderId);
        activity.startActivity(intent);
    }
}
