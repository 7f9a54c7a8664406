/*
 * Handles the SMS check reply for CheckCardCode, reached through the listener's code field. Code
 * 0000 shows a toast and runs the final query with the stored token, and codes 0009 and 0010 show
 * the same toast and reset the timer. Every other outcome, including JSON errors and network
 * failure, hides the loading dialog and closes the screen.
 */
package com.selverix.activity.creditcard;

import android.util.Log;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SmsVerifyResponseHandler extends JsonHttpResponseHandler {

	final SmsCodeClickListener listener;
	
	SmsVerifyResponseHandler(SmsCodeClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		Log.i("linkeinResponse", response.toString());
		try {
			listener.code.params.put("key", new Object());
			// The outer code is read but not compared; a missing code or data throws and ends in
			// the catch.
			response.getString("code");
			JSONObject data = response.getJSONObject("data");
			String logCode = data.getString("code");
			if ("0000".equals(logCode)) {
				Toast.makeText(listener.code, "验证成功", Toast.LENGTH_SHORT).show();
				// No token is saved here, unlike in LoginResponseHandler, so the query uses
				// whatever AppPrefs already holds.
				listener.code.queryResult(AppPrefs.getToken(listener.code));
			} else if ("0009".equals(logCode)) {
				Toast.makeText(listener.code, "短信写入成功", Toast.LENGTH_SHORT).show();
				listener.code.resetTimer();
			}else if ("0010".equals(logCode)) {
				Toast.makeText(listener.code, "短信写入成功" , Toast.LENGTH_SHORT).show();
				listener.code.resetTimer();
			}else {
				Toast.makeText(listener.code, data.getString("msg"), Toast.LENGTH_SHORT).show();
				listener.code.dismissLoading();
				listener.code.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			listener.code.dismissLoading();
			listener.code.finish();
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		listener.code.dismissLoading();
		listener.code.finish();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
