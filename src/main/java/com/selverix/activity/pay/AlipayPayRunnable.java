/*
 * Runs one Alipay payment for payParams and posts the SDK's result map to AddSumActivity's
 * handler, where AlipayResultHandler reads it.
 */
package com.selverix.activity.pay;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {

    final AddSumActivity activity;
    final String payParams;

    AlipayPayRunnable(AddSumActivity activity, String payParams) {
        this.activity = activity;
        this.payParams = payParams;
    }

    @Override
    public void run() {
        PayTask payTask = new PayTask(activity);
        // payV2 blocks until the payment ends, so run() must not execute on the main thread.
        // Passing true lets the SDK show its loading view.
        Map<String, String> result = payTask.payV2(payParams, true);
        Log.i("msp", payParams);
        Message msg = new Message();
        // Code 1 is the only message code that AlipayResultHandler acts on.
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
