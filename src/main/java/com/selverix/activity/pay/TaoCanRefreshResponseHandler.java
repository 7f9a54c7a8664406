/*
 * Replaces TaoCanRec's records and totals with a fresh reply and redraws the list, the summary and
 * the empty view. Unlike the first-page handler, it leaves the footer and loadMoreEnabled
 * unchanged and does not check for the keys before parsing.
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

class TaoCanRefreshResponseHandler extends JsonHttpResponseHandler {

    final TaoCanRec activity;

    TaoCanRefreshResponseHandler(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // If "list" or "data" is absent, getString throws, and the catch skips everything
            // after it; the catch still hides the loading indicator.
            activity.recordList = JSONArray.parseArray(response.getString("list"), Addsum.class);
            Log.i("responseparam", response.toString());
            activity.consumeStats = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AddCal.class);
            activity.adapter.notifyDataSetChanged();
            activity.updateSummary();
            activity.hideLoading();
            // The two checks are exact opposites, so a null or empty list shows the empty view and
            // any rows hide it.
            if (activity.recordList == null || activity.recordList.size() < 1) {
                activity.showEmptyView();
            }
            if (activity.recordList != null && activity.recordList.size() > 0) {
                activity.hideEmptyView();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.hideLoading();
        }
    }

    /**
     * Both failure forms only hide the loading indicator, so the earlier records stay on screen.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.hideLoading();
    }
}
