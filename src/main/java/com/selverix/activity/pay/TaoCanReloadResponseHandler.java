/*
 * Reloads TaoCanRec's records and totals from a fresh reply and redraws the list and summary. An
 * empty or null result shows the no-record view. A JSONException and both failure callbacks only
 * hide the loading indicator; the JSON failure form is routed through the string form.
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

/**
 * Reloads the list. Unlike the refresh handler, it uses showNoRecordView and can remove the footer.
 */
class TaoCanReloadResponseHandler extends JsonHttpResponseHandler {

    final TaoCanRec activity;

    TaoCanReloadResponseHandler(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("addsumstring", response.toString());
        try {
            // A missing list key throws here before anything changes. A missing data key throws on
            // the next line, after recordList is already replaced.
            activity.recordList = JSONArray.parseArray(response.getString("list"), Addsum.class);
            activity.consumeStats = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AddCal.class);
            activity.adapter.notifyDataSetChanged();
            activity.updateSummary();
            activity.hideLoading();
            if (activity.recordList == null || activity.recordList.size() < 1) {
                activity.showNoRecordView();
            }
            if (activity.recordList != null && activity.recordList.size() > 0) {
                // The footer is removed only for 1 to 9 rows. A full
                // page of 10 keeps the footer.
                activity.hideEmptyView();
                if (activity.recordList.size() < 10) {
                    activity.removeFooter();
                }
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
        // String.valueOf turns a null error body into the text null before the call is forwarded.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
