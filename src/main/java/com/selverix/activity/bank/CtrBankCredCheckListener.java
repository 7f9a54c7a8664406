/*
 * Switches the password field of CtrBankCredActi between visible and masked text as a check box
 * changes.
 */
package com.selverix.activity.bank;

import android.text.InputType;
import android.widget.CompoundButton;

class CtrBankCredCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CtrBankCredActi activity;

	CtrBankCredCheckListener(CtrBankCredActi activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// Checked shows the characters as plain text; unchecked masks them again.
			activity.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
		} else {
			activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		// Moves the cursor to the trimmed text length, so with leading or trailing spaces it stops
		// short of the end.
		activity.passwordInput.setSelection(activity.passwordInput.getText().toString().trim()
				.length());
	}
}
