/*
 * Stores the package list from the server's data field in TaoCanRec.changeTypes. No adapter is
 * notified here, so the picker shows the new list only the next time it is drawn.
 */
package com.selverix.activity.pay;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.pay.ChangeType;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class ChangeTypeResponseHandler extends JsonHttpResponseHandler {

    final TaoCanRec activity;

    ChangeTypeResponseHandler(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // A missing data key or malformed JSON is only logged, and changeTypes keeps its
            // previous value.
            activity.changeTypes = JSONArray.parseArray(response.getString("data"), ChangeType.class);
            Log.d("taocanresponse", response.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
