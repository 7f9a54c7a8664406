/*
 * Loads the consumption service types into CusmRecordActivity.custTypes. ServiceTypeAdapter draws
 * that list and ServiceTypeClickListener reads it by position. This handler notifies no adapter
 * and does not touch the loading indicator.
 */
package com.selverix.activity.pay;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.pay.CustType;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CustTypeHandler extends JsonHttpResponseHandler {
    final CusmRecordActivity activity;

    CustTypeHandler(CusmRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        Log.d("消费类型",jsonObject.toString());
        try {
            // A missing "list" key throws JSONException, which is printed and leaves custTypes as
            // it was.
            activity.custTypes = JSONArray.parseArray(jsonObject.getString("list"),CustType.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
