/*
 * The pay server's reply to an order request.
 */
package com.fentenix.interfaces.network.protocol.response;

/**
 * Gson fills the public fields by matching JSON keys to field names, and WeixinPayHandler also
 * builds one by hand with retCode -1 when the request fails. payChannel_child is an Integer, so it
 * stays null when the JSON lacks it.
 */
public class OrderMsgResponse {
    public String OrderID;
    public int retCode;
    public String errorMsg;
    public String payParam;
    public Integer payChannel_child;
    public String payInfo;
    public String view_Schema;

    public String getOrderID() {
        return OrderID;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getPayParam() {
        return payParam;
    }

    public Integer getPayChannel_child() {
        return payChannel_child;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
