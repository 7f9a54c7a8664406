/*
 * Handles the server reply to a password-recovery verification-code request. It reaches the screen
 * through the holder's activity field for the context, the phone field and navigation. A success
 * code opens the code-and-new-password screen with the trimmed phone number. Known error codes get
 * fixed toasts, and any other code shows the server's own msg text. Both failure callbacks end in
 * one fixed toast.
 */
package com.selverix.activity.login;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码时发送验证码的回调
 */
class FindPwdSendCodeHandler extends JsonHttpResponseHandler {
	/**
	 * Holder of the recovery screen; every UI call here goes through its activity field.
	 */
	final FindPwdCheckHandler activity;

	FindPwdSendCodeHandler(final FindPwdCheckHandler findPwdCheckHandler) {
		this.activity = findPwdCheckHandler;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		try {
			try {
				if (response.has("code")) {
					String code = response.getString("code");
					// Both 0000 and 0001 count as sent. The phone extra is read from the field
					// when the reply arrives, so an edit made while the request was in flight is
					// what gets passed.
					if ("0000".equals(code) || "0001".equals(code)) {
						Toast.makeText(activity.activity, "\u53d1\u9001\u9a8c\u8bc1\u6210\u529f", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(activity.activity, VerifyPwdActivity.class);
						intent.putExtra("phoneno", activity.activity.phoneEdit.getText().toString().trim());
						activity.activity.startActivity(intent);
					} else if ("4012".equals(code)) {
						Toast.makeText(activity.activity, "\u53d1\u9001\u77ed\u4fe1\u7cfb\u7edf\u5f02\u5e38", Toast.LENGTH_SHORT).show();
					}else if("4033".equals(code)){
						Toast.makeText(activity.activity, "\u624b\u673a\u9a8c\u8bc1\u7801\u8fc7\u671f", Toast.LENGTH_SHORT).show();
					}else if("4035".equals(code)){
						Toast.makeText(activity.activity, "\u91cd\u7f6e\u5931\u8d25,\u5bc6\u7801\u75316-16\u4f4d\u5b57\u6bcd\u6570\u5b57\u4e0b\u5212\u7ebf\u4e24\u79cd\u7ec4\u5408\u7ec4\u6210", Toast.LENGTH_SHORT).show();
					} else {
						// Fallback for any other code. If the reply has no msg key, getString
						// throws and the inner catch only prints it, so no toast is shown.
						Toast.makeText(activity.activity,
								response.getString("msg"), Toast.LENGTH_SHORT).show();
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
		Toast.makeText(activity.activity, "\u53d1\u9001\u8bf7\u6c42\u5931\u8d25,\u91cd\u65b0\u9a8c\u8bc1\u770b\u770b", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
