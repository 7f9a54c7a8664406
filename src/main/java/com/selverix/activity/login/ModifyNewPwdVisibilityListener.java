/*
 * Toggles the new-password field of the password-change screen between plain and masked text as
 * its checkbox changes, then moves the cursor back to the end.
 */
package com.selverix.activity.login;

import android.text.InputType;
import android.widget.CompoundButton;

class ModifyNewPwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	final SettingModify activity;
	
	ModifyNewPwdVisibilityListener(final SettingModify modify){
		this.activity = modify;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			activity.newPwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
		} else {
			activity.newPwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_TEXT);
		}

		// Places the cursor after the last character, so typing continues at the end after the
		// input type switch.
		activity.newPwdEdit.setSelection(activity.newPwdEdit.getText().toString()
				.length()); 
	}
}
