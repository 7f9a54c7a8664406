package com.selverix.activity.pay;

import android.os.Handler;
import android.os.Message;

import com.selverix.event.CallbackRegistry;
import com.selverix.wxapi.WXPayEntryActivity;

import java.util.HashMap;

/**
 * Drives the countdown on the payment success screen. Each message with what == 1 is one tick, and
 * views are touched only here, never on the Timer thread.
 */
class PayCountdownHandler extends Handler {

    final PaySuccess activity;

    PayCountdownHandler(PaySuccess activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Countdown finished: close every screen of the payment flow
                if (activity.countdown == 0) {
                    CallbackRegistry.getInstance().dispatch("addsum", new HashMap<String, Object>());
                    if (PayStyleaCTIVITY.instance != null) {
                        PayStyleaCTIVITY.instance.finish();
                    }
                    if (PayStyleChooseActivity.instance != null) {
                        PayStyleChooseActivity.instance.finish();
                    }
                    if (PaypayActivity.instance != null) {
                        PaypayActivity.instance.finish();
                    }
                    if (WXPayEntryActivity.instance != null) {
                        WXPayEntryActivity.instance.finish();
                    }
                    activity.countdownTimer.cancel();
                    activity.finish();
                } else {
                    activity.countdown--;
                    activity.successText.setText(activity.countdown + "秒后自动返回到我的页面");
                    // Each tick schedules a one-shot task on the screen's countdownTimer, which is
                    // cancelled at 0. Only one tick is pending at a time, because the next one is
                    // scheduled only after this one has run.
                    activity.countdownTimer.schedule(new CountdownTimerTask(this), 1000);
                }
                break;
        }
    }
}
