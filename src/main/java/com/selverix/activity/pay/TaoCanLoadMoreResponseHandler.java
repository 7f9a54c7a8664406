/*
 * Appends the next page of records to TaoCanRec's list. The page is parsed into recordListCopy and
 * added to recordList, consumeStats is replaced with the new totals, and the list and summary are
 * redrawn. A page shorter than 10 marks the end by hiding the spinner and setting loadMoreEnabled
 * true.
 */
package com.selverix.activity.pay;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.selverix.R;
import com.selverix.model.Json.pay.AddCal;
import com.selverix.model.Json.pay.Addsum;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class TaoCanLoadMoreResponseHandler extends JsonHttpResponseHandler {
    final TaoCanRec activity;

    TaoCanLoadMoreResponseHandler(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("addsumstring", response.toString());
        try {
            activity.recordListCopy = JSONArray.parseArray(response.getString("list"), Addsum.class);
            activity.consumeStats = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AddCal.class);
            if (activity.recordListCopy != null) {
                // recordList must already be non-null here; the first-page load sets it.
                activity.recordList.addAll(activity.recordListCopy);
            }
            activity.adapter.notifyDataSetChanged();
            activity.updateSummary();
            activity.hideLoading();
            // For example, a page of 4 rows ends paging. A page of exactly 10 leaves the footer
            // and the flag unchanged, so another load can follow.
            if (activity.recordListCopy == null || activity.recordListCopy.size() < 10) {
                ProgressBar progressBar = (ProgressBar) activity.footerView.findViewById(R.id.progress_bar);
                TextView textView1 = (TextView) activity.footerView.findViewById(R.id.hint_text);
                progressBar.setVisibility(View.GONE);
                textView1.setText("没有更多的数据了...");
                activity.loadMoreEnabled = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.hideLoading();
            // Steps pageNumber back by one so the page that failed to parse can be requested
            // again.
            activity.pageNumber--;
        }
    }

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
