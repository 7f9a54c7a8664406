/*
 * Sends the SMS code typed on CheckCardCode for checking, only after validateCode passes, and
 * hands the reply to SmsVerifyResponseHandler.
 */
package com.selverix.activity.creditcard;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selverix.base.AppConfig;
import com.selverix.util.AppPrefs;
import com.selverix.util.HttpUtil;

class SmsCodeClickListener implements View.OnClickListener {

	final CheckCardCode code;
	
	SmsCodeClickListener(CheckCardCode code) {
		this.code = code;
	}
	
	@Override
	public void onClick(View arg0) {
		if (code.validateCode()) {
			code.showLoading();

			String url = AppConfig.baseUrl + "/app/mobileSmsCheck";
			JSONObject params = new JSONObject();
			params.put("method", "mobileSmsCheck");
			// Credentials and token are read from AppPrefs at click time, so the token saved by
			// the latest LoginResponseHandler reply is the one used.
			params.put("mobile", AppPrefs.getUserName(code));
			params.put("userPwd", AppPrefs.getPassword(code));
			params.put("token", AppPrefs.getToken(code));
			params.put("smsCode", code.codeInput.getText().toString());

			HttpUtil.post(code, url, params, new SmsVerifyResponseHandler(this));
		}
	}

}
