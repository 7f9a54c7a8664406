package com.selverix.activity.login;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.selverix.base.BaseApplication;
import com.selverix.callback.LoadingResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a password reset. Toasts and navigation use the activity held by the click
 * listener, not the context passed to the superclass.
 */
class ResetPwdResponseHandler extends LoadingResponseHandler{
	final VerifyPwdClickListener activity;
	ResetPwdResponseHandler(VerifyPwdClickListener activity,Context context) {
		super(context);
		this.activity = activity;
	}
	@Override
	protected void onSuccessWithJson(int statusCode, Header[] headers,
			JSONObject response) {
		// A reply without "code" is dropped: no toast appears and the screen stays open.
		if(response.has("code")){
			try {
				String code = response.getString("code");
				if("0000".equals(code)){
					Toast.makeText(activity.activity, "密码重置成功", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(activity.activity,LoginActivity.class);
					// The phone number goes to the login screen under the "phoneno" extra.
					intent.putExtra("phoneno", activity.activity.phoneNo);
					activity.activity.startActivity(intent);
					// Runs after startActivity, so the login screen has already been requested
					// when exitAll is called.
					BaseApplication.getInstance().exitAll();
				}else if("4009".equals(code)){
					Toast.makeText(activity.activity, "手机验证码错误", Toast.LENGTH_SHORT).show();
				}else if("4033".equals(code)){
					Toast.makeText(activity.activity, "手机验证码过期", Toast.LENGTH_SHORT).show();
				}else if("4035".equals(code)){
					Toast.makeText(activity.activity, "重置失败,密码由6-16位字母数字下划线两种组合组成", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(activity.activity, "密码重置失败", Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void onFailureWithError(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		// A transport or HTTP failure closes the reset screen. Server error codes above only show
		// a toast, so the user can try again.
		Toast.makeText(activity.activity, "密码重置失败", Toast.LENGTH_SHORT).show();
		activity.activity.finish();
	}
}
