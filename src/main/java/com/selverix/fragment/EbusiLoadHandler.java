/*
 * Async JSON callback that parses the response's "list" string with fastjson into InsuRecord
 * objects. The result replaces the fragment's list. It then toggles the empty-state layout from
 * login state and record count, notifies the adapter, and attaches a new EbusiItemClickListener.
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
 * Data lives in secondRecords; fragment.listView is the list view that receives the click
 * listener.
 */
class EbusiLoadHandler extends JsonHttpResponseHandler {
    final EbusiFrag fragment;

    EbusiLoadHandler(EbusiFrag ebusiFrag){
        fragment=ebusiFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring",response.toString());
        try {
            // getString throws JSONException if "list" is absent; the catch leaves the old list
            // and layout as they were.
            String list = response.getString("list");
            fragment.secondRecords = JSONArray.parseArray(list, InsuRecord.class);
            // The layout is hidden only when the user is logged in and at least one record exists.
            if(AppPrefs.isLoggedIn(fragment.getActivity())){
                if(fragment.secondRecords!=null&&fragment.secondRecords.size()>0){
                    fragment.hideLayout();
                }
            }
            // This is the complement of the check above, so one of hide or show runs on every
            // success.
            if(!AppPrefs.isLoggedIn(fragment.getActivity())||fragment.secondRecords==null||fragment.secondRecords.size()==0){
                fragment.showLayout();
            }

            // Unlike the credit handlers, the adapter is notified after the layout toggle rather
            // than before it.
            fragment.adapter.notifyDataSetChanged();
            fragment.listView.setOnItemClickListener(new EbusiItemClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Failure is left to the superclass; nothing in the fragment changes.
        super.onFailure(statusCode, headers, responseString, throwable);
    }


}
