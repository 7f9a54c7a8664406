/*
 * Loads the first page of records for TaoCanRec and sets up the list footer. A reply that holds
 * both list and data replaces recordList and consumeStats, then redraws the list and summary and
 * toggles the empty view. It also sets loadMoreEnabled from the page size, treating 10 rows as a
 * full page. A false loadMoreEnabled means more can be loaded, because TaoCanScrollListener calls
 * loadMore only while the flag is false.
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

class TaoCanListResponseHandler extends JsonHttpResponseHandler {

    final TaoCanRec activity;

    TaoCanListResponseHandler(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // If either key is missing, only the loading indicator is hidden.
            if (response.has("list") && response.has("data")) {
                activity.recordList = JSONArray.parseArray(response.getString("list"), Addsum.class);
                Log.d("AddSumActivity", String.valueOf(activity.recordList));
                activity.consumeStats = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AddCal.class);
                activity.adapter.notifyDataSetChanged();
                activity.updateSummary();
                activity.hideLoading();
                // The two checks are exact opposites, so exactly one of showEmptyView or
                // hideEmptyView runs.
                if (activity.recordList == null || activity.recordList.size() < 1) {
                    activity.showEmptyView();
                }
                if (activity.recordList != null && activity.recordList.size() > 0) {
                    activity.hideEmptyView();
                }
                // A page of exactly 10 counts as full. The footer shows the spinner and the
                // load-more prompt, and loadMoreEnabled becomes false so scrolling can fetch the
                // next page. A count above 10 matches neither footer branch, so the footer stays
                // as it was.
                if (activity.recordList != null && activity.recordList.size() == 10) {
                    ProgressBar progressBar = (ProgressBar) activity.footerView.findViewById(R.id.progress_bar);
                    TextView textView1 = (TextView) activity.footerView.findViewById(R.id.hint_text);
                    progressBar.setVisibility(View.VISIBLE);
                    textView1.setText("上拉加载更多...");
                    activity.loadMoreEnabled = false;
                }
                // Fewer than 10 rows, or none, marks the last page. The spinner is hidden, the
                // footer says there is no more data, and loadMoreEnabled true stops further loads.
                if (activity.recordList == null || activity.recordList.size() < 10) {
                    ProgressBar progressBar = (ProgressBar) activity.footerView.findViewById(R.id.progress_bar);
                    TextView textView1 = (TextView) activity.footerView.findViewById(R.id.hint_text);
                    progressBar.setVisibility(View.GONE);
                    textView1.setText("没有更多的数据了...");
                    activity.loadMoreEnabled = true;
                }
            } else {
                activity.hideLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both failure forms only hide the loading indicator, so the earlier list stays on screen.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        activity.hideLoading();
    }
}
