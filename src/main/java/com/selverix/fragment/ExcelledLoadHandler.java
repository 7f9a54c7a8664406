/*
 * Async JSON handler that parses the response's "list" string into InsuRecord objects with
 * fastjson and stores them in the fragment's list. It then picks the empty-state layout from login
 * state and record count, notifies the adapter, and reattaches the click listener. The listener is
 * the one the fragment already holds, rather than one created per load.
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
 * Data goes into secondRecords; fragment.listView is the list view that takes the fragment's own
 * itemListener.
 */
class ExcelledLoadHandler extends JsonHttpResponseHandler {
    final ExcelledFrag fragment;

    ExcelledLoadHandler(ExcelledFrag excelledFrag){
        fragment=excelledFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring",response.toString());
        try {
            // A missing "list" key throws JSONException, which is only printed, so the fragment's
            // data and layout stay unchanged.
            String list = response.getString("list");
            fragment.secondRecords = JSONArray.parseArray(list, InsuRecord.class);
            // Hiding needs both a login and a non-empty list.
            if(AppPrefs.isLoggedIn(fragment.getActivity())){
                if(fragment.secondRecords!=null&&fragment.secondRecords.size()>0){
                    fragment.hideLayout();
                }
            }
            // This is the exact complement of the check above, so one branch runs on every
            // success.
            if(!AppPrefs.isLoggedIn(fragment.getActivity())||fragment.secondRecords==null||fragment.secondRecords.size()==0){
                fragment.showLayout();
            }
            fragment.adapter.notifyDataSetChanged();
            // Reuses fragment.itemListener, so the same listener object stays attached across
            // reloads.
            fragment.listView.setOnItemClickListener(fragment.itemListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Only the superclass handles failure; the list and layout keep their previous state.
        super.onFailure(statusCode, headers, responseString, throwable);
    }


}
