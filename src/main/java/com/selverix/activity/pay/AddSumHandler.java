/*
 * Fills the recharge records screen of AddSumActivity from a JSON reply. The "list" array is
 * parsed into Addsum records and the "data" object into an AddCal summary, and both are stored on
 * the activity. The adapter and summary are then refreshed, and either the empty view or the
 * record list is shown. Both failure callbacks end by hiding the loading indicator.
 */
package com.selverix.activity.pay;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.pay.AddCal;
import com.selverix.model.Json.pay.Addsum;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class AddSumHandler extends JsonHttpResponseHandler {
    /**
     * Activity whose records, rechargeSummary, adapter and views this handler writes to.
     */
    final AddSumActivity activity;

    AddSumHandler(AddSumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        try {
            // If either key is missing nothing changes but the loading indicator is hidden.
            if (jsonObject.has("list") && jsonObject.has("data")) {
                activity.records = JSONArray.parseArray(jsonObject.getString("list"), Addsum.class);
                Log.d("AddSumActivity", String.valueOf(activity.records));
                activity.rechargeSummary = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.getString("data"), AddCal.class);
                // Runs after records is replaced, because the adapter reads the activity's list
                // when it redraws.
                activity.recordAdapter.notifyDataSetChanged();
                activity.showRechargeSummary();
                activity.hideLoading();
                // The two conditions are complements, so exactly one of showEmptyView or
                // showRecordList runs: a null or empty list gives the empty view, and one or more
                // records gives the list.
                if (activity.records == null || activity.records.size() < 1) {
                    activity.showEmptyView();
                }
                if (activity.records != null && activity.records.size() > 0) {
                    activity.showRecordList();
                }
            } else {
                activity.hideLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // A JSON error body is passed to the string overload as its string form, or "null" when
        // absent, so both failure kinds hide loading the same way.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
