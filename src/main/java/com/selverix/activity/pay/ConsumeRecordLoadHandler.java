/*
 * Applies any successful reply to CusmRecordActivity without checking a result code. "list"
 * becomes custItems and "data" the CusuCal summary, then the adapter and summary refresh and the
 * loading view is hidden. With no rows it calls showRecordPanel, and with rows it calls
 * showSummaryView. HTTP failures only hide the loading view.
 */
package com.selverix.activity.pay;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.pay.CustItem;
import com.selverix.model.Json.pay.CusuCal;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ConsumeRecordLoadHandler extends JsonHttpResponseHandler {

    final CusmRecordActivity activity;

    ConsumeRecordLoadHandler(CusmRecordActivity activity){
        this.activity=activity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode,headers,response);
        Log.d("消费记录列表",response.toString());
        try {
            // A missing "list" or "data" throws, skipping the updates below; the catch hides the
            // loading view.
            activity.custItems= JSONArray.parseArray(response.getString("list"),CustItem.class);
            activity.summary= com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"),CusuCal.class);
            // The notify follows the custItems assignment because the adapter reads that field
            // directly.
            activity.recordAdapter.notifyDataSetChanged();

            activity.updateSummary();

            // Loading is hidden before the result panel is chosen.
            activity.hideLoading();

            // Null or empty goes to showRecordPanel, and a non-empty list goes to showSummaryView.
            // Exactly one of the two is called.
            if (activity.custItems==null||activity.custItems.size()<1){
                activity.showRecordPanel();
            }
            if(activity.custItems!=null&&activity.custItems.size()>0){
                activity.showSummaryView();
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
        // The JSON error body goes through String.valueOf to the string overload.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
