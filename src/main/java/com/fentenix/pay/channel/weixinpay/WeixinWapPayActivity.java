/*
 * The WeChat wap pay page: shows the pay param's page, and on back asks whether to give up, the
 * dialog's button reporting the payment failed for its order id.
 */
package com.fentenix.pay.channel.weixinpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

public class WeixinWapPayActivity extends Activity {
    static final String EXTRA_PAY_PARAM = "pay_param";
    static final String EXTRA_ORDER_ID = "order_id";

    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_PAY_PARAM));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("是否放弃支付？")
                .setPositiveButton("确定", new WapPayCancelListener(this))
                .show();
    }
}
