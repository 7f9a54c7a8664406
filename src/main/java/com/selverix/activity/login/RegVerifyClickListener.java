/*
 * Handles the registration verification screen. Resend restarts the countdown and requests a new
 * code. Submit validates the inputs and the password format before calling register on the
 * activity.
 */
package com.selverix.activity.login;

import android.view.View;
import android.widget.Toast;

import com.selverix.R;

class RegVerifyClickListener implements View.OnClickListener {
	
	final RegVerifyActivity activity;

	RegVerifyClickListener(final RegVerifyActivity regVerifyActivity){
		this.activity = regVerifyActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_reg_resend:
			activity.showCountdown(); 
			activity.timerTask = new RegCountdownTask(activity);
			// The first run comes after 100 ms and then repeats every 1000 ms on the activity's
			// shared timer, with a new task created on each press.
			activity.timer.schedule(activity.timerTask, 100, 1000);
			activity.sendCode(); 
			break;

		case R.id.btn_reg_submit:
			boolean result = activity.validateInputs();
			if (result) {

				String password = activity.passwordEdit
						.getText().toString().trim();
				// Accepts 6 to 16 letters, digits or underscores, so abc_12 passes, while abc12
				// fails as too short and abc-123 fails on the hyphen.
				if (password.matches("^[a-zA-Z0-9_]{6,16}+$") && password.length() >= 6) {

					if (password.matches("^[a-zA-Z0-9_]{6,16}+$")
							|| password.length() >= 6) {
						 
						activity.register();
					}
				} else {
					Toast.makeText(
							activity,
							"\u6ce8\u518c\u5931\u8d25,\u5bc6\u7801\u75316-16\u4f4d\u5b57\u6bcd\u6570\u5b57\u4e0b\u5212\u7ebf\u4e24\u79cd\u7ec4\u5408\u7ec4\u6210",
							Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}
	}
}
