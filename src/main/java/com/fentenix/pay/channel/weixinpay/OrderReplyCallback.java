/*
 * Handles the server's reply to a WeChat order request. It records any new order ID on the handler
 * and reports it through the shared callback. It logs an analytics event with the return code and
 * whether the order is a pay or a recharge, then picks the next step from the return code. On
 * success it starts the payment path that matches the child channel; two codes lead to a query of
 * the earlier order, and any other code reports an order failure.
 */
package com.fentenix.pay.channel.weixinpay;

import android.text.TextUtils;

import com.fentenix.interfaces.AbstractAsyncTask;
import com.fentenix.interfaces.network.protocol.response.OrderMsgResponse;
import com.fentenix.utils.l;
import com.fentenix.utils.w;

import java.util.HashMap;

final class OrderReplyCallback implements AbstractAsyncTask.Callback {
    final WeixinPayHandler handler;

    OrderReplyCallback(WeixinPayHandler weixinPayHandler) {
        this.handler = weixinPayHandler;
    }

    @Override
    public final void onCallback(Object obj) {
        // Assumes the task result is an OrderMsgResponse; any other type throws
        // ClassCastException.
        OrderMsgResponse orderMsgResponse = (OrderMsgResponse) obj;
        l.c(" -------------order id : " + orderMsgResponse.OrderID);
        l.c("++++++++++++++code :" + orderMsgResponse.getRetCode());
        l.c("++++++++++++++PayParam :" + orderMsgResponse.getPayParam());
        // An empty ID leaves handler.orderId unchanged, so later failure reports use the earlier ID.
        if (!TextUtils.isEmpty(orderMsgResponse.getOrderID())) {
            this.handler.orderId = orderMsgResponse.getOrderID();
            WeixinPayHandler.mCallback.updateOrderID(this.handler.orderId);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("code", "" + orderMsgResponse.getRetCode());
        // An empty fee ID marks the order as a recharge, and any other value marks it as a pay.
        if (TextUtils.isEmpty(this.handler.request.getFeeID())) {
            hashMap.put("PayType", "recharge");
        } else {
            hashMap.put("PayType", "pay");
        }
        w.a("wechatpay_now_interface", hashMap);
        switch (orderMsgResponse.getRetCode()) {
            case 0:
                // Success alone is not enough: an empty pay param, or a child channel other than
                // 115 or 103, ends in onCallBackOrderFail.
                if (!TextUtils.isEmpty(orderMsgResponse.getPayParam())) {
                    if (orderMsgResponse.getPayChannel_child() == 115) {
                        l.c("++++++++++++++ 调用now微信支付");
                        // Hands the pay param to the ipaynow plugin and reports order success
                        // right away.
                        com.ipaynow.plugin.b.a.a(this.handler.activity, orderMsgResponse.getPayParam());
                        WeixinPayHandler.mCallback.OnorderSuccess();
                        return;
                    } else if (orderMsgResponse.getPayChannel_child() == 103) {
                        l.c("++++++++++++++ 调用微信wap支付");
                        // Returns the pay param to the handler for the wap flow; unlike 115, no
                        // order success is reported here.
                        this.handler.startWapPay(orderMsgResponse.getPayParam());
                        return;
                    } else {
                        this.handler.onCallBackOrderFail();
                        return;
                    }
                }
                this.handler.onCallBackOrderFail();
                return;
            case 6110:
            case 6111:
                // Codes 6110 and 6111 send the response's order ID and the request's pay channel
                // to onQueryPrev.
                WeixinPayHandler.mCallback.onQueryPrev(orderMsgResponse.getOrderID(), this.handler.request.getPayChannel(), orderMsgResponse.getRetCode(), orderMsgResponse.getErrorMsg());
                return;
            default:
                // Reports handler.orderId instead of the response's ID, which matters when the response
                // ID was empty.
                WeixinPayHandler.mCallback.onOrderFail(this.handler.orderId, orderMsgResponse.getRetCode(), orderMsgResponse.getErrorMsg(), orderMsgResponse.getPayInfo(), orderMsgResponse.view_Schema);
                return;
        }
    }
}
