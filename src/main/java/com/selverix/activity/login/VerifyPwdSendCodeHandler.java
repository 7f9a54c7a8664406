/*
 * Handles the reply to a resend-code request on the reset-password screen. It toasts success for
 * 0000 or 0001, a separate message for 4012 and a generic failure for any other code. Unlike the
 * recovery-screen handler, it does not navigate anywhere.
 */
package com.selverix.activity.login;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记手机验证码
 */
class VerifyPwdSendCodeHandler extends JsonHttpResponseHandler {
	
	final VerifyPwdActivity activity;

	VerifyPwdSendCodeHandler(final VerifyPwdActivity verifyPwdActivity){
		this.activity = verifyPwdActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		try {
			try {
				// A reply without a code shows nothing.
				if (response.has("code")) {
					String code = response.getString("code");
					if ("0000".equals(code) || "0001".equals(code)) {
						Toast.makeText(activity, "发送验证成功",
								Toast.LENGTH_SHORT).show();
					} else if ("4012".equals(code)) {
						Toast.makeText(activity, "发送短信系统异常",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(activity, "发送验证失败",
								Toast.LENGTH_SHORT).show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		Toast.makeText(activity, "发送请求失败,重新验证看看", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// String.valueOf turns a null error body into the text "null", so the string variant still
		// runs and shows its toast.
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
