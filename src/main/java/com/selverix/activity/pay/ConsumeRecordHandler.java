/*
 * Handles a consumption-record query for CusmRecordActivity. When the code is "0000" it parses
 * "list" into CustItem rows and "data" into a CusuCal summary, then refreshes the adapter and
 * summary. It then shows either the no-record panel or the summary view, depending on whether any
 * rows came back. Other codes leave the previous rows untouched, and JSON errors and HTTP failures
 * end by hiding the loading view.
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

class ConsumeRecordHandler extends JsonHttpResponseHandler {

    final CusmRecordActivity activity;

    ConsumeRecordHandler(CusmRecordActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode,headers,response);
        Log.d("消费记录列表",response.toString());
        try {

            // Only code "0000" replaces rows and summary. Any other code falls through to
            // hideLoading with the screen unchanged.
            if("0000".equals(response.getString("code"))){
                // A missing "list" or "data" throws JSONException; the catch still hides the
                // loading view.
                activity.custItems= JSONArray.parseArray(response.getString("list"),CustItem.class);
                activity.summary= com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"),CusuCal.class);
                // The adapter reads custItems directly, so the notify must follow the assignment.
                activity.recordAdapter.notifyDataSetChanged();

                // updateSummary runs after summary is assigned, so it works from the new CusuCal.
                activity.updateSummary();

                Log.d("消费记录列表",String.valueOf(activity.custItems));
                // Null or empty gives the no-record panel, and one or more rows gives the summary
                // view. The two tests are complements, so exactly one runs.
                if (activity.custItems==null||activity.custItems.size()<1){
                    activity.showNoRecordPanel();
                }
                if(activity.custItems!=null&&activity.custItems.size()>0){
                    activity.showSummaryView();
                }
            }

            // Hides the loading view for any code.
            activity.hideLoading();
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
        // The JSON error body is stringified and passed to the string overload, which hides the
        // loading view.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
