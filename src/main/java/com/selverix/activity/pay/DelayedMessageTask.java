/*
 * Each time the timer fires, posts an empty message with what 1 to PaySuccess's countdownHandler,
 * moving the work from the Timer thread to that handler's thread.
 */
package com.selverix.activity.pay;

import android.os.Message;

import java.util.TimerTask;

class DelayedMessageTask extends TimerTask {
    final PaySuccess activity;

    DelayedMessageTask(PaySuccess activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        activity.countdownHandler.sendMessage(msg);
    }
}
