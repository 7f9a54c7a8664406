/*
 * Refreshes the consumption records of CusmRecordActivity. Only when the reply's code is "0000"
 * does it replace custItems from "list" and the CusuCal summary from "data", notify the adapter
 * and update the summary. After that it picks the no-record panel or the summary view by row
 * count. The loading view is hidden for any code, on a JSON error, and on either HTTP failure.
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

class ConsumeRecordRefreshHandler extends JsonHttpResponseHandler {
    final CusmRecordActivity activity;

    ConsumeRecordRefreshHandler(CusmRecordActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode,headers,response);
        Log.d("消费记录列表", response.toString());
        try {

            // Comparing from the "0000" literal keeps other codes on the path to hideLoading with
            // rows and summary left as they were.
            if("0000".equals(response.getString("code"))){
                // JSONException from a missing "list" or "data" jumps to the catch, which hides
                // the loading view.
                activity.custItems= JSONArray.parseArray(response.getString("list"),CustItem.class);
                activity.summary= com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"),CusuCal.class);
                // custItems is assigned before the notify so the adapter counts and draws the new
                // rows.
                activity.recordAdapter.notifyDataSetChanged();

                // updateSummary follows the summary assignment and reads the new CusuCal.
                activity.updateSummary();

                Log.d("消费记录列表",String.valueOf(activity.custItems));
                // Null or empty gives showNoRecordPanel, and one or more rows gives
                // showSummaryView. The tests are complements.
                if (activity.custItems==null||activity.custItems.size()<1){
                    activity.showNoRecordPanel();
                }
                if(activity.custItems!=null&&activity.custItems.size()>0){
                    activity.showSummaryView();
                }

            }

            // Runs for every code.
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
        // JSON error bodies are converted to a string and handled by the string overload above.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
