/*
 * Stand-in for the YingYongHui SDK's pay parameters (billing stand-in, see README).
 */
package com.yyh.sdk;

/**
 * Each build method sets one field and returns this same instance, so calls chain; nothing is
 * checked or sent anywhere.
 */
public class PayParams {
    int waresId;
    String cpOrderId;
    String cpPrivateInfo;
    String waresName;
    float price;
    String notifyUrl;

    public PayParams buildWaresid(int waresId) {
        this.waresId = waresId;
        return this;
    }

    public PayParams buildCporderid(String cpOrderId) {
        this.cpOrderId = cpOrderId;
        return this;
    }

    public PayParams buildCpprivateinfo(String cpPrivateInfo) {
        this.cpPrivateInfo = cpPrivateInfo;
        return this;
    }

    public PayParams buildWaresName(String waresName) {
        this.waresName = waresName;
        return this;
    }

    public PayParams buildPrice(float price) {
        this.price = price;
        return this;
    }

    public PayParams buildNotifyurl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
        return this;
    }

    @Override
    public String toString() {
        return "PayParams waresId=" + waresId + " cpOrderId=" + cpOrderId + " cpPrivateInfo=" + cpPrivateInfo
                + " waresName=" + waresName + " price=" + price + " notifyUrl=" + notifyUrl;
    }
}
