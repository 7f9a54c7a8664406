/*
 * Loads the record list reply into RecordSsecurityFrag. The "list" field is parsed with fastjson
 * into SSrecord objects that replace ssecurityFrag.records. The handler then toggles the empty
 * view, notifies the adapter and attaches the row click listener. Failures only reach the base
 * handler, leaving the previous list in place.
 */
package com.selverix.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.ssecurity.SSrecord;
import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SsecurityListResponseHandler extends JsonHttpResponseHandler {
    final RecordSsecurityFrag ssecurityFrag;

    SsecurityListResponseHandler(RecordSsecurityFrag recordSsecurityFrag) {
        ssecurityFrag = recordSsecurityFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring", response.toString());

        try {
            // A reply without "list" throws JSONException here, so records, the empty view and the
            // adapter all stay unchanged.
            String list = response.getString("list");
            ssecurityFrag.records = JSONArray.parseArray(list, SSrecord.class);
            // The two conditions are exact complements, so exactly one of hideEmptyView and
            // showEmptyView runs. A logged-out user sees the empty view even when records arrived.
            if (AppPrefs.isLoggedIn(ssecurityFrag.getActivity()) && ssecurityFrag.records != null && ssecurityFrag.records.size() > 0) {
                ssecurityFrag.hideEmptyView();
            }
            if (!AppPrefs.isLoggedIn(ssecurityFrag.getActivity()) || ssecurityFrag.records == null || ssecurityFrag.records.size() == 0) {
                ssecurityFrag.showEmptyView();
            }
            ssecurityFrag.adapter.notifyDataSetChanged();
            // The click listener is attached only once a reply has been read.
            ssecurityFrag.listView.setOnItemClickListener(ssecurityFrag.itemClickListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String
            responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
