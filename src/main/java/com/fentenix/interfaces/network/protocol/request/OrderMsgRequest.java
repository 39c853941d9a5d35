/*
 * An order request sent to the pay server: the game's order serial, the fee id (empty for a
 * recharge) and the pay channel.
 */
package com.fentenix.interfaces.network.protocol.request;

public class OrderMsgRequest {
    public String order_serial;
    public String feeID;
    public int payChannel;

    public OrderMsgRequest(String orderSerial, String feeID, int payChannel) {
        this.order_serial = orderSerial;
        this.feeID = feeID;
        this.payChannel = payChannel;
    }

    public String getFeeID() {
        return feeID;
    }

    public int getPayChannel() {
        return payChannel;
    }
}
