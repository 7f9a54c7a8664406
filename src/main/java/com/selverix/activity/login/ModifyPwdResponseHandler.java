/*
 * Handles the password-change reply. On code 0000 it clears the logged-in flag, saved user info
 * and password, and closes the open settings screens. It then broadcasts a reset, notifies the
 * callback registry and returns to the login screen. Any other code shows a failure toast.
 */
package com.selverix.activity.login;

import android.content.Intent;
import android.widget.Toast;

import com.selverix.activity.SettingActivity;
import com.selverix.event.CallbackRegistry;
import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码 响应 监听器
 * */
class ModifyPwdResponseHandler extends JsonHttpResponseHandler {
	final ModifyPwdClickListener listener;
	
	ModifyPwdResponseHandler(final ModifyPwdClickListener modifyPwdClickListener){
		this.listener = modifyPwdClickListener;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {

			// Read as an Object, so the 0000 match succeeds only when the server sends the code as
			// that string; a numeric code goes to the failure branch.
			Object code = response.get("code");
			if ("0000".equals(code)) {
				Toast.makeText(listener.activity, "修改成功,请重新登陆",
						Toast.LENGTH_SHORT).show();
				// 修改成功，清除登陆信息，返回登陆页面
				AppPrefs.setLoggedIn(listener.activity, false);// 登录状态清除
				// The static instances are null-checked before finish is called.
				if (SettingModify.instance != null) {
					SettingModify.instance.finish();
				}
				if (SettingActivity.instance != null) {
					SettingActivity.instance.finish();
				}
				AppPrefs
						.saveUserInfo(listener.activity, "");// 清除用户信息
				AppPrefs.savePassword(listener.activity, "");
				 
				Intent intent = new Intent();
				intent.setAction("com.login");
				intent.putExtra("reset", "reset");

				listener.activity.sendBroadcast(intent);

				Intent settingIntent = new Intent(
						listener.activity,
						LoginActivity.class); // 重新登录 
				listener.activity.startActivity(settingIntent);

				HashMap<String, Object> dataMap = new HashMap<String, Object>();
				dataMap.put("reset2", "reset");
				// Listeners registered under "tag" receive a map whose reset2 key is set to reset.
				CallbackRegistry.getInstance().dispatch("tag",
						dataMap);
				listener.activity.finish();
			} else {
				Toast.makeText(listener.activity, "修改失败",
						Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		// Only the base handler runs, so a transport failure shows nothing to the user.
		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
