/*
 * How the pay SDK reports an order and its payment to its caller, who hands it in as
 * WeixinPayHandler.mCallback.
 */
package com.fentenix.interfaces;

public interface PayCallback {
    void updateOrderID(String orderId);

    void OnorderSuccess();

    void onQueryPrev(String orderId, int payChannel, int code, String errorMsg);

    void onOrderFail(String orderId, int code, String errorMsg, String payInfo, String viewSchema);

    void onPayFail(String orderId, int code, String errorMsg, String payInfo);
}
