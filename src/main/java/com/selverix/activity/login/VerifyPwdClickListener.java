/*
 * Handles the reset-password screen reached from password recovery. Resend restarts the countdown
 * and asks for a new code. Next checks the code and the new password, then posts them with the
 * phone number to the reset endpoint.
 */
package com.selverix.activity.login;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.util.HttpUtil;

/**
 * 点击监听器
 * */
class VerifyPwdClickListener implements View.OnClickListener{
	
	final VerifyPwdActivity activity;
	
	VerifyPwdClickListener(final VerifyPwdActivity verifyPwdActivity){
		this.activity = verifyPwdActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_pwd_resend:
			// 时间倒数计时器
			activity.showCountdown(); // 重发验证码倒计时 
			activity.timerTask = new CountdownTask(activity);
			// Same schedule as registration: the first run comes after 100 ms and then one every
			// 1000 ms, with a fresh CountdownTask per press.
			activity.timer.schedule(activity.timerTask, 100, 1000);
			activity.sendCode();
			break;
		case R.id.btn_pwd_next:
			// The && short-circuits, so the password is validated only once the code passes.
			boolean isSuccess = activity.validateCode() && activity.validatePassword();
			if(isSuccess){
				String url = AppConfig.baseUrl + "/app/resetPwdForForgetPwd";
				JSONObject jsonParams = new JSONObject(); 
				jsonParams.put("method", "resetPwdForForgetPwd");
				jsonParams.put("mobile", activity.phoneNo);
				jsonParams.put("userPwd", activity.passwordEdit.getText().toString());
				jsonParams.put("phoneCode", activity.codeEdit.getText().toString()); 
				jsonParams.put("modelCode", AppConfig.forgetPwdAuthCode);
				HttpUtil.post(activity, url, jsonParams, new ResetPwdResponseHandler(this,activity)); 
			}
			break;

		default:
			break;
		}
	}
	
}
