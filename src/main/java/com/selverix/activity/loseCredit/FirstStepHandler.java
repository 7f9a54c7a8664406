package com.selverix.activity.loseCredit;

import android.util.Log;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

 /**
  * Handles the credential submission. The outer and inner codes are both checked: outer "0000"
  * with inner "0000" or "0010" stores the token and starts polling.
  */
 class FirstStepHandler extends JsonHttpResponseHandler {
	final LoseCreditLogin login;

	FirstStepHandler(LoseCreditLogin login) {
		this.login = login;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		Log.i("firtstep", response.toString());
		// A response without "data" changes nothing, and the loading dialog stays shown.
		if (response.has("data") == true) {
			try {
				if ("0000".equals(response.getString("code"))) {
					try {
						JSONObject json = response.getJSONObject("data");
						com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject
								.parseObject(json.toString());
						String code2 = json.getString("code");
						if ("0000".equals(code2) || "0010".equals(code2)) {
							if (jsonObject.containsKey("code")&&
									jsonObject.getString("code").equals("1015")){
								Toast.makeText(login, json.getString("msg"), Toast.LENGTH_SHORT).show();
								login.hideLoadingDialog();
							}else {
								String token = json.getString("token");
								AppPrefs.saveToken("default_settings", login, "token", token);
								// Must be set before scheduling, otherwise the queued poll sends
								// nothing.
								login.needsStatusCheck = true;
								login.scheduleStatusCheck();
							}
						} else {
							// An inner code other than "0000" or "0010" ends the flow with the
							// server's message.
							Toast.makeText(login, json.getString("msg"),Toast.LENGTH_SHORT).show();
							login.hideLoadingDialog();
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// A non-"0000" outer code ends the flow with the server's message.
					Toast.makeText(login, response.optString("msg"), Toast.LENGTH_SHORT).show();
					login.hideLoadingDialog();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		Log.i("firtstep", responseString);
		login.hideLoadingDialog();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
