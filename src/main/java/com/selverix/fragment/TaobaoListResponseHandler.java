/*
 * Loads the record list reply into TaobaoFrag. The "list" field is parsed with fastjson into
 * InsuRecord objects stored in cachedRecords. The handler then toggles the empty view, refreshes
 * the adapter and attaches the row click listener. A reply without "list" returns early and leaves
 * the old cache and views untouched, and failures only reach the base handler.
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

class TaobaoListResponseHandler extends JsonHttpResponseHandler {
    final TaobaoFrag taobaoFrag;

    TaobaoListResponseHandler(TaobaoFrag taobaoFrag) {
        this.taobaoFrag = taobaoFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring", response.toString());
        if (!response.has("list")) {
            return;
        }
        try {
            String list = response.getString("list");

            taobaoFrag.cachedRecords = JSONArray.parseArray(list,
                    InsuRecord.class);

            // The two conditions are complements, so exactly one branch runs. A logged-out user
            // always gets the empty view, even when the reply carried rows.
            if (AppPrefs.isLoggedIn(taobaoFrag.getActivity()) && taobaoFrag.cachedRecords != null && taobaoFrag.cachedRecords.size() > 0) {
                taobaoFrag.hideEmptyView();
            }
            if (!AppPrefs.isLoggedIn(taobaoFrag.getActivity()) || taobaoFrag.cachedRecords == null || taobaoFrag.cachedRecords.size() == 0) {
                taobaoFrag.showEmptyView();
            }
            taobaoFrag.adapter.notifyDataSetChanged();
            taobaoFrag.listView.setOnItemClickListener(taobaoFrag.itemClickListener);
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
