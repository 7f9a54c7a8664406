/*
 * Parses the consumption record reply for CusmRecordActivity. "list" becomes CustItem rows and
 * "data" a CusuCal summary, and both are stored on the activity before the adapter and summary are
 * refreshed. Every path, including a JSON error and both failure callbacks, hides the loading
 * indicator.
 */
package com.selverix.activity.pay;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.pay.CustItem;
import com.selverix.model.Json.pay.CusuCal;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CusmRecordHandler extends JsonHttpResponseHandler {
    final CusmRecordActivity activity;

    CusmRecordHandler(CusmRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        Log.d("消费记录列表",jsonObject.toString());
        try {
            // A missing "list" or "data" throws here, and the catch skips every later step
            // except hideLoading.
            activity.custItems = JSONArray.parseArray(jsonObject.getString("list"),CustItem.class);
            activity.summary = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.getString("data"),CusuCal.class);
            // The adapter is notified only after both fields are set, so the rows it draws and the
            // summary match the same reply.
            activity.recordAdapter.notifyDataSetChanged();
            activity.updateSummary();
            activity.hideLoading();
            // A null or empty list shows the record panel and a non-empty one the summary view;
            // the conditions are complements, so exactly one runs.
            if(activity.custItems == null || activity.custItems.size() < 1)
                activity.showRecordPanel();
            if(activity.custItems != null && activity.custItems.size() > 0)
                activity.showSummaryView();

        } catch (JSONException e) {
            e.printStackTrace();
            // Loading must also be hidden here, because the exception skips the hideLoading call
            // in the try block.
            activity.hideLoading();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // A JSON error body is passed to the string overload as its string form, so it too hides
        // loading.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
