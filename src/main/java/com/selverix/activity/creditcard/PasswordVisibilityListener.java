/*
 * Switches the password field between visible and hidden text as the check box changes.
 */
package com.selverix.activity.creditcard;

import android.text.InputType;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

	final CreditActivity activity;
	
	PasswordVisibilityListener(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton view, boolean b) {
		if (b) {
			activity.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
		} else {
			activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		// After the type change the cursor goes to the trimmed text's length, which never exceeds
		// the full length.
		activity.passwordInput.setSelection(activity.passwordInput.getText().toString().trim().length());
	}

}
