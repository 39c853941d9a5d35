/*
 * Dialog button listener that closes the dialog, reports a payment failure for the activity's order id,
 * then finishes the activity.
 */
package com.fentenix.pay.channel.weixinpay;

import android.content.DialogInterface;

final class WapPayCancelListener implements DialogInterface.OnClickListener {
    final WeixinWapPayActivity activity;

    WapPayCancelListener(WeixinWapPayActivity weixinWapPayActivity) {
        this.activity = weixinWapPayActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        dialogInterface.cancel();
        // Reports code 0 with an empty message.
        WeixinPayHandler.mCallback.onPayFail(this.activity.orderId, 0, "", null);
        this.activity.finish();
    }
}
