/*
 * Loads recharge records into AddSumActivity. The "list" array becomes Addsum records, which are
 * logged, and the "data" object becomes the AddCal summary. The adapter and summary view are then
 * refreshed, the loading view hidden, and either the empty view or the record list shown. Both
 * HTTP failure overloads funnel into a single hideLoading call.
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

class AddSumListHandler extends JsonHttpResponseHandler {


    final AddSumActivity activity;

    AddSumListHandler(AddSumActivity activity){
        this.activity=activity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode,headers,response);
        try {
            // If "list" or "data" is missing, a JSONException skips everything below; the catch
            // still calls hideLoading.
            activity.records = JSONArray.parseArray(response.getString("list"), Addsum.class);
            Log.d("AddSumActivity", String.valueOf(activity.records));
            activity.rechargeSummary = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AddCal.class);
            // Notify only after records is reassigned, since getCount and getView read
            // activity.records directly.
            activity.recordAdapter.notifyDataSetChanged();
            activity.showRechargeSummary();
            // Loading is hidden before the result view is chosen.
            activity.hideLoading();
            // Null or empty shows the empty view, while the next check shows the list for one or
            // more records, so exactly one of the two runs.
            if (activity.records == null || activity.records.size() < 1) {
                activity.showEmptyView();
            }
            if (activity.records != null && activity.records.size() > 0) {
                activity.showRecordList();
            }

        } catch (JSONException e) {
            e.printStackTrace();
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
        // JSON error bodies are stringified and handed to the string overload.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
