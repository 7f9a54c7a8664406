package com.selverix.wxapi;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.selverix.activity.pay.PaySuccess;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server's order check after WeChat reports a completed payment.
 */
class WXPayStatusHandler extends JsonHttpResponseHandler {
    final WXPayEntryActivity activity;

    WXPayStatusHandler(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        Log.i("responsestring", jsonObject.toString());
        try {
            // Only "0000" counts as credited and opens PaySuccess.
            if (jsonObject.getString("code").equals("0000")) {
                activity.resultText.setText("已经充值到账");
                Toast.makeText(activity, "已经充值到账", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, PaySuccess.class));
            } else {
                activity.resultText.setText("订单尚未到账");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(activity, "充值失败", Toast.LENGTH_SHORT).show();
        activity.resultText.setText("充值失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
