package com.selverix.activity.login;

import android.os.Message;

import java.util.TimerTask;

/**
 * Runs on the Timer thread. It lowers countdown and posts what = 1 to the presenter to refresh the
 * display.
 */
class CountdownTask extends TimerTask{
	final VerifyPwdActivity activity;
	CountdownTask(VerifyPwdActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.countdown--;
		Message message = activity.presenter.obtainMessage();
		message.what = 1;
		activity.presenter.sendMessage(message);
	}

}
