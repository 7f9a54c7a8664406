/*
 * Handles the final registration reply on top of LoadingResponseHandler. Code 0000 shows a toast,
 * records a TCAgent event with device info, caches the data object as userinfo and closes the
 * screen. Codes 4011, 4009, 4033 and 4035 show their own toasts. A failure shows a toast and also
 * closes the screen.
 */
package com.selverix.activity.login;

import android.content.Context;
import android.widget.Toast;

import com.selverix.callback.LoadingResponseHandler;
import com.selverix.util.ACacheHelper;
import com.selverix.util.DeviceUtil;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册监听器
 */
class RegisterResponseHandler extends LoadingResponseHandler {
	
	final RegVerifyActivity activity;

	RegisterResponseHandler(final RegVerifyActivity regVerifyActivity,
			final Context ctx) {
		super(ctx);
		this.activity = regVerifyActivity;
	}

	@Override
	protected void onSuccessWithJson(int statusCode, Header[] headers,
			JSONObject response) {
		// The code is examined only when the reply carries data; a reply without data does
		// nothing.
		if (response.has("data")) {
			try {
				String code = response.getString("code");
				if (code.equals("0000")) {
					Toast.makeText(activity, "\u624b\u673a\u6ce8\u518c\u6210\u529f",
							Toast.LENGTH_SHORT).show();
					TCAgent.onEvent(activity, "\u6ce8\u518c\u6210\u529f",
							DeviceUtil.getDeviceInfo(activity)); 
					// Cached as a JSON object under userinfo, apart from the string user info that
					// AppPrefs keeps after login.
					ACacheHelper.get(activity).put(
							"userinfo", response.getJSONObject("data"));
					activity.finish();
				} else if ("4011".equals(code)) {
					Toast.makeText(activity, "\u624b\u673a\u53f7\u7801\u5df2\u7ecf\u6ce8\u518c",
							Toast.LENGTH_SHORT).show();
				} else if ("4009".equals(code)) {
					Toast.makeText(activity, "\u624b\u673a\u9a8c\u8bc1\u7801\u9519\u8bef",
							Toast.LENGTH_SHORT).show();
				} else if ("4033".equals(code)) {
					Toast.makeText(activity, "\u624b\u673a\u9a8c\u8bc1\u7801\u8fc7\u671f",
							Toast.LENGTH_SHORT).show();
				} else if ("4035".equals(code)) {
					Toast.makeText(activity, "\u6ce8\u518c\u5931\u8d25,\u5bc6\u7801\u75316-16\u4f4d\u5b57\u6bcd\u6570\u5b57\u4e0b\u5212\u7ebf\u4e24\u79cd\u7ec4\u5408\u7ec4\u6210",
							Toast.LENGTH_SHORT).show();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailureWithError(int statusCode, Header[] headers,
			Throwable throwable, JSONObject errorResponse) {
		Toast.makeText(activity, "\u6ce8\u518c\u5931\u8d25", Toast.LENGTH_SHORT).show();
		// Finishing here also ends this screen after a failed registration, not only after
		// success.
		activity.finish();
	}
}
