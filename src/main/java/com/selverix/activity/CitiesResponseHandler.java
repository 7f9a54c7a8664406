/*
 * Handles the city-list response for VerifyCityActivity. On success it parses the "list" array
 * into City objects, stores them on the activity and then builds its list view. A response without
 * "list", or a JSON error, leaves the list unbuilt.
 */
package com.selverix.activity;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.City;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CitiesResponseHandler extends JsonHttpResponseHandler{
	final VerifyCityActivity activity;
	CitiesResponseHandler(final VerifyCityActivity pThis){
		activity = pThis;
	}
	@Override
	public void onSuccess(int arg0, Header[] arg1, JSONObject arg2) {
		super.onSuccess(arg0, arg1, arg2);
		if (arg2.has("list")) {
			try {
				activity.cities = JSONArray.parseArray(arg2.getString("list"), City.class);
				// 更新listview
				activity.initList();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
		super.onFailure(arg0, arg1, arg2, arg3);
	}
}
