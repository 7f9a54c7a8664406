/*
 * Toggles the confirm-password field of the password-change screen between plain and masked text
 * as its checkbox changes, then puts the cursor back at the end of the text.
 */
package com.selverix.activity.login;

import android.text.InputType;
import android.widget.CompoundButton;

class ModifyConfirmPwdVisibilityListener implements
		CompoundButton.OnCheckedChangeListener {
	
	final SettingModify activity;
	
	ModifyConfirmPwdVisibilityListener(final SettingModify settingModify){
		this.activity = settingModify;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			activity.confirmPwdEdit
					.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
		} else {
			activity.confirmPwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_TEXT);
		}

		// Places the cursor after the last character, so typing continues at the end after the
		// input type switch.
		activity.confirmPwdEdit.setSelection(activity.confirmPwdEdit
				.getText().toString().length()); 
	}
}
