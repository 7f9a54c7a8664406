/*
 * Async JSON handler for the credit list. On success it parses the response's "list" string into
 * InsuRecord objects with fastjson and stores them in fragment.records. It then notifies the
 * adapter, shows or hides the empty-state layout based on login and record count, and attaches a
 * CreditItemClickListener to the list.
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

class CreditLoadHandler extends JsonHttpResponseHandler {
    final CreditFrag fragment;

    CreditLoadHandler(CreditFrag companyCredit){
            fragment =companyCredit;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring",response.toString());
        try {
            // A missing "list" key throws JSONException, which the catch only logs, so the
            // previous records stay in place.
            String list = response.getString("list");
            fragment.records = JSONArray.parseArray(list, InsuRecord.class);
            fragment.adapter.notifyDataSetChanged();
            // The layout is hidden only for a logged-in user with at least one record.
            if(AppPrefs.isLoggedIn(fragment.getActivity())){
                if(fragment.records!=null&&fragment.records.size()>0) {
                    fragment.hideLayout();
                }
            }
            // This complements the check above: a logged-out user, a null list or an empty list
            // shows the layout, so exactly one branch runs.
            if(!AppPrefs.isLoggedIn(fragment.getActivity())||fragment.records==null||fragment.records.size()==0){
                fragment.showLayout();
            }
            // A fresh listener is installed on every success and replaces the earlier one.
            fragment.listView.setOnItemClickListener(new CreditItemClickListener(this));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // On failure nothing is changed beyond the superclass handling.
        super.onFailure(statusCode, headers, responseString, throwable);
    }


}
