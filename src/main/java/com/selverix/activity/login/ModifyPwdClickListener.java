/*
 * Validates the password-change form. If it passes, the old and new passwords are posted with the
 * stored user name to the modify-password endpoint, and ModifyPwdResponseHandler handles the
 * reply.
 */
package com.selverix.activity.login;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.base.AppConfig;
import com.selverix.util.AppPrefs;
import com.selverix.util.HttpUtil;

class ModifyPwdClickListener implements View.OnClickListener {
	final SettingModify activity;
	
	ModifyPwdClickListener(final SettingModify settingModify){
		this.activity = settingModify;
	}

	@Override
	public void onClick(View v) {
		// The old password must equal, after trimming, the password saved at login.
		if (!activity.oldPwdEdit.getText().toString().trim()
				.equals(AppPrefs.getPassword(activity))) {
			Toast.makeText(activity, "\u539f\u5bc6\u7801\u8f93\u5165\u9519\u8bef", Toast.LENGTH_SHORT).show();
			return;
		}

		// The new password passes when its trimmed length is at least 6 and the raw text starts
		// with a letter followed only by letters, digits, underscores or spaces. For example,
		// abc123 passes, 1abcde fails on its first character and ab1 fails on length.
		if (!(activity.newPwdEdit.getText().toString().trim().length() < 6 || !activity.newPwdEdit
				.getText().toString()
				.matches("^[a-zA-Z][a-zA-Z0-9_ ]+$"))) {
			if (!activity.newPwdEdit.getText().toString()
					.equals(activity.confirmPwdEdit.getText().toString())) {
				Toast.makeText(activity, "\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4", Toast.LENGTH_SHORT).show();
				return;
			} else {
				String url = AppConfig.baseUrl + "/app/modifyPwd";
				JSONObject jsonParams = new JSONObject();
				jsonParams.put("method", "modifyPwd");
				jsonParams.put("mobile", AppPrefs.getUserName(activity));
				jsonParams.put("userPwd", activity.oldPwdEdit.getText()
						.toString());
				jsonParams.put("newUserPwd", activity.newPwdEdit.getText()
						.toString());
				HttpUtil.post(activity, url, jsonParams,
						new ModifyPwdResponseHandler(this));
			}
		} else {
			Toast.makeText(activity,
					"\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5bc6\u7801,\u65b0\u5bc6\u7801\u7531\u6570\u5b57\u5b57\u6bcd\u4e0b\u5212\u7ebf\u4efb\u610f\u4e24\u4e2a\u7ec4\u5408", Toast.LENGTH_SHORT)
					.show();
			return;
		}

	}
}
