/*
 * Handles the reply to a request made from a findPwdActivirt screen. An HTTP failure shows a
 * failure toast and hides the screen's loading dialog. A success reply is sorted by the nested
 * data.code: "0004" finishes the screen, "0002" opens PwdVerify with a pwdonly extra, and "0001"
 * opens it without one.
 */
package com.selverix.activity.operator;

import android.content.Intent;
import android.widget.Toast;

import com.selverix.util.FormatUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Handles the response of the password-reset request: depending on the
 * returned code it finishes the screen or opens the verification screen; on a
 * network error it shows a failure toast.
 */
class PwdResetResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
	
	/**
	 * Serves as Toast context and is used to start PwdVerify and to finish; loadingDialog9 is
	 * hidden here with no null check.
	 */
	final findPwdActivirt activity;

	PwdResetResponseHandler(findPwdActivirt activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		Toast.makeText(this.activity, "登录失败", Toast.LENGTH_SHORT).show();
		this.activity.loadingDialog9.hide();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);

		// This return sits before the try, so the finally block does not run and the loading
		// dialog stays visible.
		if (!response.has("code")) {
			return;
		}
		try {
			response.getString("code");
			JSONObject data = response.getJSONObject("data");
			// The branch depends on the nested data.code, not the top-level one; a missing or
			// empty nested code changes nothing except the dialog hiding in finally.
			if (data.has("code")) {
				String state = data.getString("code");
				if (FormatUtils.isEmpty(state)) {
					return;
				}
				if (state.equals("0004")) {
					Toast.makeText(this.activity, "处置成功", Toast.LENGTH_SHORT).show();
					this.activity.loadingDialog9.hide();
					this.activity.finish();
				}
				if (state.equals("0002")) {
					Toast.makeText(this.activity, "请输入密码,重新操作", Toast.LENGTH_SHORT).show();
					Intent it = new Intent(this.activity, PwdVerify.class);
					it.putExtra("pwdonly", "pwd");
					this.activity.startActivity(it);
					this.activity.loadingDialog9.hide();
				}
				if (state.equals("0001")) {
					Toast.makeText(this.activity, "短信发送成功,请输入验证码", Toast.LENGTH_SHORT).show();
					Intent it = new Intent(this.activity, PwdVerify.class);
					this.activity.startActivity(it);
					this.activity.loadingDialog9.hide();
				}
			}
		} catch (org.json.JSONException ex) {
			// A reply with no data object throws from getJSONObject and ends here with the same
			// toast as a network failure.
			ex.printStackTrace();
			Toast.makeText(this.activity, "登录失败", Toast.LENGTH_SHORT).show();
		} finally {
			// Also runs after the empty-code return inside the try, so the dialog is hidden even
			// when no branch matched.
			this.activity.loadingDialog9.hide();
		}
	}
}
