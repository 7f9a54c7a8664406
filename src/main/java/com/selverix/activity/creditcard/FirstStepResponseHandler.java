/*
 * Handles the first login reply in CreditActivity. Both the outer code and the inner data.code are
 * checked. On an accepted inner code the token is saved, polling is switched on and the activity's
 * timer is started, leaving the loading dialog up for the steps that follow. Other codes show the
 * server message and hide the dialog.
 */
package com.selverix.activity.creditcard;

import android.util.Log;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FirstStepResponseHandler extends JsonHttpResponseHandler {

	final CreditActivity activity;
	
	FirstStepResponseHandler(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		Log.i("firtstep", response.toString());
		if (response.has("data")) {
			try {
				// An outer code other than 0000 shows the top-level msg, read with optString so
				// that a missing msg gives an empty toast instead of an exception.
				if ("0000".equals(response.getString("code"))) {
					try {
						JSONObject data = response.getJSONObject("data");
						com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(data.toString());
						String logCode = data.getString("code");
						if ("0000".equals(logCode) || "0010".equals(logCode)) {
							if (json.containsKey("code") && json.getString("code").equals("1015")) {
								Toast.makeText(activity, data.getString("msg"), Toast.LENGTH_SHORT).show();
								activity.hideLoadingDialog();
								return;
							} 
							String str = data.getString("token");
							AppPrefs.saveToken("default_settings", activity, "token", str);
							// polling is set true here and cleared by CheckCodeResponseHandler on
							// codes 0000 and 0001.
							activity.polling = true;
							activity.startTimer();
						} else {
							Toast.makeText(activity, data.getString("msg"), Toast.LENGTH_SHORT).show();
							activity.hideLoadingDialog();
						}
					} catch (JSONException e) {
						// A JSONException inside data is only logged, and the dialog stays up.
						e.printStackTrace();
					}
				} else {
					Toast.makeText(activity, response.optString("msg"), Toast.LENGTH_SHORT).show();
					activity.hideLoadingDialog();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		Log.i("firtstep", responseString);
		activity.hideLoadingDialog();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
