/*
 * Handles a check reply for CreditActivity: it saves the returned token, then branches on
 * data.code. Code 0000 posts message 2 to timerHandler after five seconds, 0001 opens
 * CheckCardCode, any other non-empty code shows data.msg, and an empty code calls startTimer
 * again. The 0000 and 0001 branches clear the polling flag that FirstStepResponseHandler sets.
 */
package com.selverix.activity.creditcard;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CheckCodeResponseHandler extends JsonHttpResponseHandler {

	final CreditActivity activity;
	
	CheckCodeResponseHandler(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		if (response.has("code")) {
			try {
				JSONObject data = response.getJSONObject("data");
				if (data.has("code")) {
					String logCode = data.getString("code");
					// The token is saved before branching, so every branch sees it, including the
					// CheckCardCode screen, which reads it from AppPrefs. A missing token throws
					// and ends in the catch.
					String str = data.getString("token");
					AppPrefs.saveToken("default_settings", activity.context, "token", str);
					if (!FormatUtils.isEmpty(logCode)) {
						if (logCode.equals("0000")) {
							Message msg = activity.timerHandler.obtainMessage();
							msg.what = 2;
							activity.timerHandler.sendMessageDelayed(msg, 5000);
							activity.polling = false;
						} else if (logCode.equals("0001")) {
							Intent intent = new Intent (activity.context, CheckCardCode.class);
							activity.polling = false;
							activity.context.startActivity(intent);
							activity.hideLoadingDialog();
						} else {
							Toast.makeText(activity.context, data.getString("msg"), Toast.LENGTH_SHORT).show();
							activity.hideLoadingDialog();
						}					
					} else {
						// An empty code leaves the loading dialog up and restarts the timer.
						activity.startTimer();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				activity.hideLoadingDialog();
			}
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.hideLoadingDialog();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
