/*
 * Timer task for ResetPhone's countdown: each run lowers the static counter and posts message 1 to
 * the activity's codeHelper handler.
 */
package com.selverix.activity;

import android.os.Message;

import java.util.TimerTask;

class ResetCountdownTask extends TimerTask {
    final ResetPhone owner;

    ResetCountdownTask(ResetPhone resetPhone) {
        this.owner = resetPhone;
    }

    @Override
    public void run() {
        // The counter is a static field, so it is shared by every ResetPhone instance and keeps
        // its value after the activity closes.
        ResetPhone.countdownSeconds--;
        Message message = new Message();
        message.what = 1;
        owner.codeHelper.sendMessage(message);
    }
}
