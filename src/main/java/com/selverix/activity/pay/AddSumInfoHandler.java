/*
 * Handles the JSON reply to a recharge-record query for AddSumActivity. The "list" array becomes
 * Addsum records and the "data" object becomes an AddCal summary, and both are stored on the
 * activity. It then refreshes the list adapter and summary, and chooses between the empty view and
 * the record list. Both HTTP failure overloads end by hiding the loading view.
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

class AddSumInfoHandler extends JsonHttpResponseHandler {

    final AddSumActivity activity;

    AddSumInfoHandler(AddSumActivity activity){
        this.activity=activity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("addsumstring",response.toString());
        try {
            // A missing "list" or "data" throws JSONException and skips everything below; the catch
            // hides the loading view and shows the empty view.
            activity.records= JSONArray.parseArray(response.getString("list"), Addsum.class);
            activity.rechargeSummary= com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AddCal.class);

            // The records field is replaced before this notify because the adapter's getCount and
            // getView read activity.records directly.
            activity.recordAdapter.notifyDataSetChanged();

            activity.showRechargeSummary();

            activity.hideLoading();

            // A null list and a list of size zero both count as empty. The next test is the exact
            // complement, so exactly one of the two views is chosen.
            if (activity.records == null || activity.records.size() < 1) {
                activity.showEmptyView();
            }

            if(activity.records!=null&&activity.records.size()>0){
                activity.showRecordList();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.hideLoading();
            activity.showEmptyView();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error bodies are turned into a string with String.valueOf and routed to the string
        // overload, so both failure paths share the same hideLoading call.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

}
