/*
 * Handles the reply to the recharge confirmation request. A "code" of "0000" shows an arrival
 * toast and opens PaySuccess. Any other code does nothing, and a missing "code" only prints a
 * stack trace. Both network failure overloads show a recharge-failed toast and log the body.
 */
package com.selverix.activity.pay;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class RechargeHandler extends JsonHttpResponseHandler {
    final PayStyleChooseActivity activity;

    RechargeHandler(PayStyleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        Log.i("responsestring", jsonObject.toString());
        try {
            String code = jsonObject.getString("code");
            if (code.equals("0000")) {
                Toast.makeText(activity, "已经充值到账", Toast.LENGTH_SHORT).show();
                // The handler does not finish PayStyleChooseActivity, so that activity stays below
                // PaySuccess on the back stack.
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
        super.onFailure(statusCode, headers, throwable, errorResponse);
        Toast.makeText(activity, "充值失败", Toast.LENGTH_SHORT).show();
        // String.valueOf turns an absent error body into "null" for the log.
        Log.i("responsestring", String.valueOf(errorResponse));
    }
}
