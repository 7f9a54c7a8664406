/*
 * Switches the registration password field between plain and masked input as the checkbox changes.
 * Unlike the modify-screen listeners, it does not move the cursor afterwards.
 */
package com.selverix.activity.login;

import android.text.InputType;
import android.widget.CompoundButton;

class RegPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	final RegVerifyActivity activity;
	
	RegPasswordVisibilityListener(final RegVerifyActivity regVerifyActivity){
		this.activity = regVerifyActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			activity.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
		} else {
			activity.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_TEXT);
		}
	}
}
