/*
 * Handles the reply to a registration SMS code request by showing a toast for the result. Codes
 * 0000 and 0001 count as sent, and 4012 also makes the activity's input layout visible. Any other
 * code gets a generic failure toast.
 */
package com.selverix.activity.login;

import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class RegSendCodeHandler extends JsonHttpResponseHandler {
	
	final RegVerifyActivity activity;
	
	RegSendCodeHandler(final RegVerifyActivity regVerifyActivity){
		this.activity = regVerifyActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		try {
			// A reply without a code throws here and is only printed, so no toast appears.
			String code = response.getString("code");

			if (code.equals("0001") || code.equals("0000")) {
				Toast.makeText(activity, "\u53d1\u9001\u8bf7\u6c42\u6210\u529f",
						Toast.LENGTH_SHORT).show();
			} else if (code.equals("4012")) {
				activity.inputLayout
						.setVisibility(View.VISIBLE); 
				Toast.makeText(activity,
						"\u77ed\u4fe1\u7cfb\u7edf\u5f02\u5e38,\u6216\u8005\u53d1\u9001\u77ed\u4fe1\u95f4\u9694\u8f83\u8fd1", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(activity, "\u77ed\u4fe1\u53d1\u9001\u5931\u8d25", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		Toast.makeText(activity, "\u53d1\u9001\u8bf7\u6c42\u5931\u8d25,\u91cd\u65b0\u9a8c\u8bc1\u770b\u770b", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// String.valueOf turns a null error body into the text "null", so the string variant still
		// runs and shows its toast.
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
