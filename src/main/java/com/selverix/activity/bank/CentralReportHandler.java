/*
 * Handles the JSON reply that loads the report shown by CentralBKRepActivity. On success the
 * "data" string is stored raw, parsed into RootData with fastjson, and the activity is told to
 * redraw its basic info. A failure only reaches the parent handler.
 */
package com.selverix.activity.bank;

import com.selverix.model.Json.bank.RootData;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CentralReportHandler extends JsonHttpResponseHandler {
	final CentralBKRepActivity activity;

	CentralReportHandler(CentralBKRepActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			org.json.JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		if(response.has("data")){
			try {
			    // bankId receives the whole raw data string, not a single id field.
			    activity.bankId = response.getString("data");
				activity.rootData=com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), RootData.class);
				
				// Runs only after rootData is assigned, so the redraw reads the new parse; a reply
				// without "data" changes nothing.
				activity.refreshBasicInfo();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		  
			
		}
		
	}
	public void onFailure(int statusCode,
            Header[] headers,
			String responseString,
			java.lang.Throwable throwable){
		
		super.onFailure(statusCode, headers, responseString, throwable);
		
		
	}
	
}
