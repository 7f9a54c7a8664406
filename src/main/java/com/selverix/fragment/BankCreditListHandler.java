/*
 * Handles the JSON reply of an asynchronous HTTP request made for a BankCreditFrag. On success it
 * parses the reply's "list" field into InsuRecord objects and stores them on the fragment. It then
 * picks the fragment's empty-state layout from the login state and record count, refreshes the
 * adapter and sets the item click listener. The fragment's adapter and listView are used without
 * null checks, so both must exist before a reply arrives.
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

class BankCreditListHandler extends JsonHttpResponseHandler {

    final BankCreditFrag fragment;

    BankCreditListHandler(BankCreditFrag fragment1) {
        super();
        fragment = fragment1;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring", response.toString());
        try {
            // getString throws JSONException when "list" is absent; the catch only prints it, so
            // records and the views keep their earlier state.
            String list = response.getString("list");
            fragment.records = JSONArray.parseArray(list, InsuRecord.class);
            // The two conditions are exact complements, so each reply runs exactly one of
            // hideLayout or showLayout.
            if (AppPrefs.isLoggedIn(fragment.getActivity()) && fragment.records != null && fragment.records.size() > 0)
                fragment.hideLayout();
            if (!AppPrefs.isLoggedIn(fragment.getActivity()) || fragment.records == null
                    || fragment.records.size() == 0)
                fragment.showLayout();
            fragment.adapter.notifyDataSetChanged();
            fragment.listView.setOnItemClickListener(new BankItemClickListener(BankCreditListHandler.this));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
