/*
 * Timer task for ModifyPhoneNo's countdown: each run lowers the counter by one and posts message
 * 100 to the activity's handler.
 */
package com.selverix.activity;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final ModifyPhoneNo owner;

    CountdownTask(ModifyPhoneNo modifyPhoneNo) {
        this.owner = modifyPhoneNo;
    }

    @Override
    public void run() {
        // The decrement runs on the Timer thread, and the handler message is what carries the
        // update to the handler's own thread.
        owner.countdown--;
        Message message = owner.handler.obtainMessage();
        message.what = 100;
        owner.handler.sendMessage(message);
    }
}
