package com.selverix.activity.loseCredit;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.selverix.activity.linkedin.CheckCodeVerify2;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles one status poll. Inner code "0000" fetches the result after 5 s. "0001" opens the
 * verification screen. An empty code polls again. Any other code shows the server message.
 */
class InterfaceStatusHandler extends JsonHttpResponseHandler {
	final LoseCreditLogin login;

	InterfaceStatusHandler(LoseCreditLogin login) {
		this.login = login;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		if (response.has("code")){
			try {
				JSONObject jsonObject = response.getJSONObject("data");
				if(jsonObject.has("code")){
					String code = jsonObject.getString("code");
					String token = jsonObject.getString("token");
					// The token is saved before the code is checked, so the next request carries
					// the newest token whatever the outcome.
					AppPrefs.saveToken("default_settings", login.context, "token", token);
					if(!FormatUtils.isEmpty(code)){
						if(code.equals("0000")){
							Message msg = login.handler.obtainMessage();
							msg.what = 2;
							login.handler.sendMessageDelayed(msg, 5000);
							// Clearing the flag turns any poll still queued into a no-op. The
							// dialog stays up until QueryResultHandler hides it.
							login.needsStatusCheck = false;
						}else if (code.equals("0001")){
							Intent intent = new Intent(login.context,CheckCodeVerify2.class);
							login.needsStatusCheck = false;
							login.context.startActivity(intent);
							login.hideLoadingDialog();
						}else {
							Toast.makeText(login.context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
							login.hideLoadingDialog();
						}
					}else {
						// An empty code means the result is not ready yet. Another poll follows in
						// 5 s while needsStatusCheck stays true.
						login.scheduleStatusCheck();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				login.hideLoadingDialog();
			}
		}
	}
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		login.hideLoadingDialog();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}

}
