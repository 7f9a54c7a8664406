/*
 * Handles the reply to the WeChat order request for PayStyleChooseActivity. The "data" object is
 * parsed into the WXresp held in activity.wxResp. The first element of "list" is then copied into
 * it as the id, and the "package" field of "data" as its packages value, before launchWxPay starts
 * the payment. The loading dialog is dismissed on every path, including both failure callbacks.
 */
package com.selverix.activity.pay;

import android.util.Log;
import android.widget.Toast;

import com.selverix.model.Json.pay.WXresp;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrderNoHandler extends JsonHttpResponseHandler {
    final PayStyleChooseActivity activity;

    OrderNoHandler(PayStyleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        Log.d("successret", jsonObject.toString());
        // Without "list" no payment starts and the order failure message is shown.
        if (jsonObject.has("list")) {
            try {
                // A missing "data" key throws JSONException. The catch below only prints it, so
                // neither payment nor toast follows.
                activity.wxResp = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.getString("data"), WXresp.class);
                if (activity.wxResp != null) {
                    JSONArray list = jsonObject.getJSONArray("list");
                    Log.i("wxresp", activity.wxResp.toString());
                    // The "package" value is copied by hand because package is a Java keyword and
                    // cannot be a field name; the parsed WXresp receives it through setPackages.
                    JSONObject objdata = jsonObject.getJSONObject("data");
                    // An empty "list" skips the launch without any toast.
                    if (list != null && list.length() > 0) {
                        // For example, a list of ["A1"] makes "A1" the id passed to launchWxPay.
                        String orderno = list.getString(0);
                        String sign = objdata.getString("package");
                        activity.wxResp.setPackages(sign);
                        activity.wxResp.setId(orderno);
                        Log.i("orderno", activity.wxResp.toString());
                        activity.launchWxPay(activity.wxResp);
                    }
                } else {
                    Toast.makeText(activity, "订单获取失败", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "获取订单号失败", Toast.LENGTH_SHORT).show();
        }
        // Sits outside the if and the try, so it runs after every branch, including a caught
        // exception.
        activity.dismissLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Log.d("failret", responseString);
        Toast.makeText(activity, "获取订单号失败", Toast.LENGTH_SHORT).show();
        activity.dismissLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        Toast.makeText(activity, "获取订单号失败", Toast.LENGTH_SHORT).show();
        activity.dismissLoading();
    }
}
