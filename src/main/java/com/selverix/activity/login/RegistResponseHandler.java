/*
 * Handles the phone-number check at the start of registration. Code 0000 moves on to the
 * verification screen with the number and closes this one; any other code shows a toast.
 */
package com.selverix.activity.login;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册手机号校验的后台响应回调
 */
class RegistResponseHandler extends JsonHttpResponseHandler {
	final RegistActivity activity;
	
	RegistResponseHandler(final RegistActivity registActivity){
		this.activity = registActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		// A reply without a code is ignored, so the user sees no result.
		if (response.has("code")) {
			try {
				String code = response.getString("code");
				if (code.equals("0000")) {
					Intent registIntent = new Intent(
							activity,
							RegVerifyActivity.class);
					// The number is passed untrimmed, exactly as typed.
					registIntent.putExtra("phoneno",
							activity.phoneInput.getText().toString());
					activity.startActivity(registIntent);
					activity.finish();
				} else {
					Toast.makeText(activity, "\u8be5\u624b\u673a\u53f7\u5df2\u7ecf\u88ab\u6ce8\u518c", Toast.LENGTH_SHORT)
							.show();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		// Only the base handling runs, so a transport failure shows no toast.
		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
