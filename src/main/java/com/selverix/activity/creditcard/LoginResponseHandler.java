/*
 * Handles the login reply on the CheckCardCode screen. It saves the returned token, then on
 * data.code 0000 runs the final query, on any other non-empty code shows the message and closes
 * the screen, and on an empty code resets the timer. Network failures and JSON errors only hide
 * the loading dialog.
 */
package com.selverix.activity.creditcard;

import android.util.Log;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseHandler extends JsonHttpResponseHandler {

	final CheckCardCode code;
	
	LoginResponseHandler(CheckCardCode code) {
		this.code = code;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		Log.i("linkeinResponse", response.toString());
		if (response.has("code")) {
			try {
				response.getString("code");
				JSONObject data = response.getJSONObject("data");
				if (data.has("code")) {
					String logCode = data.getString("code");
					String str = data.getString("token");
					AppPrefs.saveToken("default_settings", code, "token", str);
					Log.v("返回的code:", logCode);
					if (!FormatUtils.isEmpty(logCode)) {
						if (logCode.equals("0000")) {
							// The token just saved is read back from AppPrefs, so queryResult gets
							// the same value as str.
							code.queryResult(AppPrefs.getToken(code));
						}
						else {
							if (code.loadingDialog != null) {
								code.loadingDialog.hide();	
							}
							// The toast uses the application context, so it is not tied to the
							// screen that finish then closes.
							Toast.makeText(code.getApplicationContext(), data.getString("msg"), Toast.LENGTH_SHORT).show();
							code.canQuery = false;
							code.finish();
						}					
					} else {
						// An empty code keeps the screen and dialog open and restarts its timer.
						code.resetTimer();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (code.loadingDialog != null) {
					code.loadingDialog.hide();
				}
			}

		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		Toast.makeText(code, "登录失败", Toast.LENGTH_SHORT).show();
		if (code.loadingDialog != null) {
			code.loadingDialog.hide();	
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
