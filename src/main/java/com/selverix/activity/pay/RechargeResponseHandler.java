/*
 * Handles the server's recharge reply for AddSumActivity. A code of 0000 shows a credited toast
 * and opens PaySuccess, and any other code does nothing visible. Both failure forms end in the
 * string onFailure, which shows a failure toast; the JSON form passes its body along as text.
 */
package com.selverix.activity.pay;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class RechargeResponseHandler extends JsonHttpResponseHandler {

    final AddSumActivity activity;

    RechargeResponseHandler(AddSumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responsestring", response.toString());
        try {
            // A reply with no code key throws JSONException, which is only logged.
            if (response.getString("code").equals("0000")) {
                Toast.makeText(activity, "已经充值到账", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, PaySuccess.class);
                activity.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(activity, "充值失败", Toast.LENGTH_SHORT).show();
        Log.i("responsestring", responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // String.valueOf turns a null error body into the text null before the call is forwarded.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
