/*
 * Each run posts message 1 to the success screen's countdownHandler, which moves the countdown
 * step from the timer thread onto the handler's thread.
 */
package com.selverix.activity.pay;

import android.os.Message;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {

    final PayCountdownHandler handler;

    CountdownTimerTask(PayCountdownHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        handler.activity.countdownHandler.sendMessage(msg);
    }
}
