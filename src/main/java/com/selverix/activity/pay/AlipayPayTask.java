/*
 * Runs the blocking Alipay payV2 call with the prepared order string, then posts the returned
 * result map to the activity's handler as message what 1. AlipayHandler reads that message as a
 * pay result. Because payV2 blocks until the user finishes, run() belongs on a worker thread.
 */
package com.selverix.activity.pay;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayTask implements Runnable {
    final PayStyleChooseActivity activity;
    final String payInfo;

    AlipayPayTask(PayStyleChooseActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = (Map<String, String>) alipay.payV2(payInfo, true);
        Log.i("msp", payInfo);
        Message msg = new Message();
        // The value 1 must match the pay result case in AlipayHandler.
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
