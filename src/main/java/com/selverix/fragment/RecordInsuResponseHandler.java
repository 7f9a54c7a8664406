/*
 * Applies the server reply to the owning fragment's list. onSuccess reads "list", parses it into
 * InsuRecord objects and stores them as the fragment's records. It then switches the empty view by
 * login state and count, refreshes the adapter and sets the fragment's row listener. onFailure
 * only defers to the library.
 */
package com.selverix.fragment;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;
import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求成功
 * <p/>
 */

class RecordInsuResponseHandler extends JsonHttpResponseHandler {
    final RecordInsuFrag recordInsuFrag;

    RecordInsuResponseHandler(RecordInsuFrag recordInsuFrag) {
        this.recordInsuFrag = recordInsuFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // Without a "list" key, JSONException is thrown and printed, and the previous records
            // and view stay in place.
            String list = response.getString("list");
            recordInsuFrag.records = JSONArray.parseArray(list, InsuRecord.class);
            // The two conditions are complements, so each reply calls exactly one of hideEmptyView
            // or showEmptyView. A logged-out user always sees the empty view.
            if (AppPrefs.isLoggedIn(recordInsuFrag.getActivity())
                    && recordInsuFrag.records != null && recordInsuFrag.records.size() > 0) {
                recordInsuFrag.hideEmptyView();
            }
            if (!AppPrefs.isLoggedIn(recordInsuFrag.getActivity())
                    || recordInsuFrag.records == null || recordInsuFrag.records.size() == 0) {
                recordInsuFrag.showEmptyView();
            }
            // The adapter is notified only after records are replaced, because its count and rows
            // read that field directly.
            recordInsuFrag.adapter.notifyDataSetChanged();
            recordInsuFrag.listView.setOnItemClickListener(recordInsuFrag.itemClickListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
