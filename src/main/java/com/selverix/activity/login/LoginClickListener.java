/*
 * Routes taps on the login screen. The login button checks connectivity and input, then posts the
 * phone and password to the login endpoint while a loading dialog is shown. The other two buttons
 * open the recovery and registration screens.
 */
package com.selverix.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.NetworkUtils;

/**
 * 登录页点击事件
 */
class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;
	
	LoginClickListener(final LoginActivity loginActivity){
		this.activity = loginActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent_forgetPwd = null;

		switch (v.getId()) {
		case R.id.login:
			// Returns before any dialog or request exists when no network is reported, so there is
			// nothing left to dismiss.
			if (!NetworkUtils.isNetworkAvailable(activity)) {
				Toast.makeText(activity, "\u7f51\u7edc\u5f02\u5e38",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (activity.validateInput()) {
				String url = AppConfig.baseUrl + "/app/login";
				JSONObject jsonParams = new JSONObject();
				jsonParams.put("method", "login");
				jsonParams.put("mobile", activity.usernameEdit.getText().toString());
				jsonParams.put("userPwd", activity.passwordEdit.getText()
						.toString());

				// Stored on the activity so LoginResponseHandler can dismiss it when the reply
				// arrives; it is assigned before the post.
				activity.loadingDialog8 = DialogUtils
						.createLoadingDialog(activity, "\u767b\u5f55\u4e2d", true);
				activity.loadingDialog8.show();

				HttpUtil.post(activity, url, jsonParams,
						new LoginResponseHandler(this));
			}
			break;
		case R.id.forget_pwd:
			intent_forgetPwd = new Intent(activity,
					FindPwdActivirt.class);
			activity.startActivity(intent_forgetPwd);
			break;
		case R.id.register:
			activity.startActivity(new Intent(activity, RegistActivity.class));
			break;
		
		default:
			break;
		}
	}
}
