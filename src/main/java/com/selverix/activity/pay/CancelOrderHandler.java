/*
 * Handles the reply to a recharge cancellation. On code "0000" it shows "取消成功", reloads the recent
 * month of records and unchecks the status filter. Other codes and HTTP failures change nothing on
 * screen.
 */
package com.selverix.activity.pay;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CancelOrderHandler extends JsonHttpResponseHandler {

    final AddSumActivity activity;

    CancelOrderHandler(AddSumActivity activity){
        this.activity=activity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // A missing "code" throws JSONException, which is only printed. No toast or reload
            // follows.
            if(response.getString("code").equals("0000")){
                Toast.makeText(activity,"取消成功",Toast.LENGTH_SHORT).show();
                activity.queryRecentMonth();
                activity.statusCheckBox.setChecked(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
