/*
 * Toggles the old-password field of the password-change screen between plain and masked text as
 * its checkbox changes, then moves the cursor back to the end.
 */
package com.selverix.activity.login;

import android.text.InputType;
import android.widget.CompoundButton;

/**
 * 修改密码页复选框决定文本框内输入的是明文还是密文
 * */
class ModifyPwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	
	final SettingModify activity;
	
	ModifyPwdVisibilityListener(final SettingModify settingModify){
		this.activity = settingModify;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			activity.oldPwdEdit
					.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
		} else {
			activity.oldPwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_TEXT);
		}

		// Places the cursor after the last character, so typing continues at the end after the
		// input type switch.
		activity.oldPwdEdit.setSelection(activity.oldPwdEdit.getText()
				.toString().length()); 
	}

}
