/*
 * Handles the server reply for the owning fragment's list. onSuccess parses the "list" field into
 * InsuRecord objects, replaces the fragment's records and refreshes the adapter. It then shows or
 * hides the empty view and attaches a row listener that opens the detail screen. onFailure does
 * nothing beyond the library's default.
 */
package com.selverix.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;
import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运营商回调
 * <p/>
 */

class RecordOperatorResponseHandler extends JsonHttpResponseHandler {
    final RecordOperatorFrag recordOperatorFrag;

    RecordOperatorResponseHandler(RecordOperatorFrag recordOperatorFrag) {
        this.recordOperatorFrag = recordOperatorFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring", response.toString());
        try {
            // If "list" is absent, JSONException is thrown and printed, leaving the earlier
            // records and view as they were.
            String list = response.getString("list");
            recordOperatorFrag.records = JSONArray.parseArray(list, InsuRecord.class);
            // The adapter is notified right after records are replaced and before the empty view
            // is toggled.
            recordOperatorFrag.adapter.notifyDataSetChanged();
            // These tests are complements, so exactly one of hideEmptyView or showEmptyView runs.
            // When logged out, the empty view is shown even if records arrived.
            if (AppPrefs.isLoggedIn(recordOperatorFrag.getActivity())
                    && recordOperatorFrag.records != null && recordOperatorFrag.records.size() > 0) {
                recordOperatorFrag.hideEmptyView();
            }
            if (!AppPrefs.isLoggedIn(recordOperatorFrag.getActivity())
                    || recordOperatorFrag.records == null || recordOperatorFrag.records.size() == 0) {
                recordOperatorFrag.showEmptyView();
            }
            // A new OperatorItemClickListener wrapping this handler is set after every successful
            // reply, so rows open nothing until a reply has been handled.
            recordOperatorFrag.listView.setOnItemClickListener(new OperatorItemClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
