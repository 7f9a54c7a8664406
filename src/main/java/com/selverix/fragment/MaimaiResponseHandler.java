/*
 * Applies the server's list reply to the owning fragment. onSuccess parses "list" into InsuRecord
 * objects, replaces the fragment's records, toggles the empty view by login state and count, then
 * refreshes the adapter and sets the row listener. onFailure adds nothing to the library default.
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
 * 脉脉回调
 * <p/>
 */

class MaimaiResponseHandler extends JsonHttpResponseHandler {
    final MaimaiFrag maimaiFrag;

    MaimaiResponseHandler(MaimaiFrag maimaiFrag) {
        this.maimaiFrag = maimaiFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring", response.toString());
        try {
            // A missing "list" key throws JSONException, which is printed; the earlier records,
            // adapter and listener then stay unchanged.
            String list = response.getString("list");
            maimaiFrag.records = JSONArray.parseArray(list, InsuRecord.class);
            // These conditions are complements, so exactly one of hideEmptyView and showEmptyView
            // runs per reply. Being logged out always shows the empty view.
            if (AppPrefs.isLoggedIn(maimaiFrag.getActivity())
                    && maimaiFrag.records != null && maimaiFrag.records.size() > 0) {
                maimaiFrag.hideEmptyView();
            }
            if (!AppPrefs.isLoggedIn(maimaiFrag.getActivity())
                    || maimaiFrag.records == null || maimaiFrag.records.size() == 0) {
                maimaiFrag.showEmptyView();
            }
            // The adapter is refreshed after the empty view has been toggled, and the fragment's
            // own itemClickListener is reused rather than a new one being built.
            maimaiFrag.adapter.notifyDataSetChanged();
            maimaiFrag.listView.setOnItemClickListener(maimaiFrag.itemClickListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
