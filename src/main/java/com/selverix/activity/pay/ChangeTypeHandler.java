/*
 * Parses the reply's "list" array into ChangeType entries and stores them as the activity's
 * statusTypes. A parse error or HTTP failure leaves the previous statusTypes in place. No adapter
 * is notified here, so the new entries appear the next time the status list is drawn.
 */
package com.selverix.activity.pay;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.pay.ChangeType;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the status filter choices that StatusTypeAdapter draws and AddSumTypeItemClickListener
 * indexes by position.
 */
class ChangeTypeHandler extends JsonHttpResponseHandler {

    final AddSumActivity activity;

    ChangeTypeHandler(AddSumActivity activity){
        this.activity=activity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // The whole list is replaced. Positions later passed by the item click listener and
            // the adapter index into this new list.
            activity.statusTypes= JSONArray.parseArray(response.getString("list"),ChangeType.class);
            Log.d("AddSumActivityss", response.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
