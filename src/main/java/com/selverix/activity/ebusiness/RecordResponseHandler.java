package com.selverix.activity.ebusiness;

import com.selverix.model.Json.ebusiness.NewRoot;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads record data into EbusiRecordAct and builds its views. Without a data field nothing
 * changes.
 */
class RecordResponseHandler extends JsonHttpResponseHandler {
    private final EbusiRecordAct activity;

    RecordResponseHandler(EbusiRecordAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {
                String dataJson = response.getString("data");
                // jdResp is assigned before initViews so the views are built from the new value.
                activity.jdResp = com.alibaba.fastjson.JSONObject.parseObject(dataJson, NewRoot.class);
                activity.initViews();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
