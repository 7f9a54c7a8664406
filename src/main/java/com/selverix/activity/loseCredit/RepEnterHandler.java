package com.selverix.activity.loseCredit;


import com.selverix.model.Json.losecredit.CreditResponse;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class RepEnterHandler extends JsonHttpResponseHandler {
	final LoseRepEnter activity;
	RepEnterHandler(LoseRepEnter activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		// Parsed with fastjson into the same CreditResponse type LoseRepEnter receives through its
		// bundle.
		activity.response = com.alibaba.fastjson.JSONObject.parseObject(response.toString(), CreditResponse.class);
		if (activity.response!=null) {
			if(activity.response.getData()!=null&&activity.response.getData().getData()!=null){
				activity.dishonests = activity.response.getData().getData().getDishonests();
				activity.populateList();
			}
		}
	}
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		// On failure the list is still built from the current dishonests, which is empty by
		// default, so the empty view appears.
		activity.populateList();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
