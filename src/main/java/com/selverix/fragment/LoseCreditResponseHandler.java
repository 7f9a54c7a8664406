/*
 * Handles the server reply for the fragment's list. It parses the reply's "list" field into
 * InsuRecord objects, swaps them into the fragment, refreshes the adapter, chooses between the
 * placeholder layout and the list, and wires row taps. Only onSuccess with a JSON object does any
 * of this; failures go straight to the library's default handling.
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
 * 失信人回调
 * <p/>
 */

class LoseCreditResponseHandler extends JsonHttpResponseHandler {
    final LoseCreditFrag loseCreditFrag;

    LoseCreditResponseHandler(LoseCreditFrag loseCreditFrag) {
        this.loseCreditFrag = loseCreditFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring", response.toString());
        try {
            // A reply without "list" throws JSONException here. The exception is printed, and the
            // old records and view stay as they were.
            String list = response.getString("list");
            loseCreditFrag.records = JSONArray.parseArray(list, InsuRecord.class);
            loseCreditFrag.adapter.notifyDataSetChanged();
            // The two tests are exact opposites, so each reply runs exactly one of hideLayout or
            // showLayout. A logged-out user gets showLayout even when records came back.
            if (AppPrefs.isLoggedIn(loseCreditFrag.getActivity())
                    && loseCreditFrag.records != null && loseCreditFrag.records.size() > 0) {
                loseCreditFrag.hideLayout();
            }
            if (!AppPrefs.isLoggedIn(loseCreditFrag.getActivity())
                    || loseCreditFrag.records == null || loseCreditFrag.records.size() == 0) {
                loseCreditFrag.showLayout();
            }
            // A new item listener is set after every successful reply, so taps only open records
            // once a reply has been handled.
            loseCreditFrag.listView.setOnItemClickListener(new LoseCreditItemClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
