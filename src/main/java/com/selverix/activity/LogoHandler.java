/*
 * Forwards messages to LogoActivity through a weak reference, so pending messages don't keep the
 * activity alive; they are dropped once it is collected or finishing.
 */
package com.selverix.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class LogoHandler extends Handler {
	private WeakReference<LogoActivity> activityRef;
	public LogoHandler(LogoActivity activity){
		activityRef = new WeakReference<LogoActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		LogoActivity activity = activityRef.get();

		if (activity != null) {
			if (!activity.isFinishing()) {
				activity.handleMessage(msg);
			}
		}
	}
}
