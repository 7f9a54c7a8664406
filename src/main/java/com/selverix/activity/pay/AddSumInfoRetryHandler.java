/*
 * Parses the same recharge-record reply for AddSumActivity. "list" becomes the Addsum records and
 * "data" the AddCal summary, and both are stored on the activity before the adapter and summary
 * are refreshed. The record list is shown if any records exist, otherwise the empty view. Parse
 * failures and HTTP failures end by hiding the loading view.
 */
package com.selverix.activity.pay;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.pay.AddCal;
import com.selverix.model.Json.pay.Addsum;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class AddSumInfoRetryHandler extends JsonHttpResponseHandler {

    final AddSumActivity activity;

    AddSumInfoRetryHandler(AddSumActivity activity){
        this.activity=activity;
    }



    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        Log.i("addsumstring",response.toString());
        try {
            // A JSONException from a missing "list" or "data" skips every step below; the
            // catch still hides the loading view.
            activity.records= JSONArray.parseArray(response.getString("list"), Addsum.class);

            activity.rechargeSummary= com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AddCal.class);

            // The adapter reads activity.records live, so the field must be assigned before this
            // notify or the list would keep drawing the old rows.
            activity.recordAdapter.notifyDataSetChanged();

            activity.showRechargeSummary();

            activity.hideLoading();

            // Null and size zero both lead to the empty view. The following test is the exact
            // complement, so one of the two views is always picked.
            if (activity.records == null || activity.records.size() < 1) {
                activity.showEmptyView();
            }

            if(activity.records!=null&&activity.records.size()>0){
                activity.showRecordList();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.hideLoading();
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // String.valueOf gives "null" for a missing error body, and the result is passed to the
        // string overload, which hides the loading view.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

}
