/*
 * Stand-in for the YingYongHui SDK's pay callback (billing stand-in, see README).
 */
package com.yyh.sdk;

public interface PayResultCallback {
    void onPaySuccess(int waresId, String info);

    void onPayFaild(int waresId, String info);
}
