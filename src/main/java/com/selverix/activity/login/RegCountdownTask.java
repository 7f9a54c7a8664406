/*
 * Timer task for the registration code-resend countdown: each run decrements the activity's
 * countdown and sends a message with what set to 1 to its presenter handler.
 */
package com.selverix.activity.login;

import android.os.Message;

import java.util.TimerTask;

class RegCountdownTask extends TimerTask {
	
	final RegVerifyActivity activity;
	
	RegCountdownTask(final RegVerifyActivity regVerifyActivity){
		this.activity = regVerifyActivity;
	}

	@Override
	public void run() {
		activity.countdown--;
		Message msg = activity.presenter.obtainMessage();
		msg.what = 1; 
		activity.presenter.sendMessage(msg); 
	}
}
