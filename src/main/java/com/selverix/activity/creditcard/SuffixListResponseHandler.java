/*
 * Receives the suffix list for CreditActivity, parses data as a list of strings into
 * activity.options, then shows the popup and sets busy.
 */
package com.selverix.activity.creditcard;

import com.alibaba.fastjson.JSONArray;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SuffixListResponseHandler extends JsonHttpResponseHandler {

	final CreditActivity activity;
	
	SuffixListResponseHandler(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	{
		super.onSuccess(statusCode, headers, response);
		if (response.has("data")) {
			try {
				activity.options = JSONArray.parseArray(response.getString("data"), String.class);
				if (activity.options != null) {
					activity.showPopup();
					// busy enables SuffixItemClickListener and stops AccountTextWatcher from
					// requesting again until the field is emptied or loses its @.
					activity.busy = true;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// On failure, busy and options keep their values.
		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
