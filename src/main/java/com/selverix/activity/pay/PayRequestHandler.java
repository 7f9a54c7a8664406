/*
 * Prepares an Alipay payment for PayStyleChooseActivity from the server reply. When "code" is
 * "0000", the "data" object is parsed into a PayResult and its biz_content string into a
 * BizContent; both are stored on the activity before payV2(null) starts the payment. Any other
 * code, a missing field, or either failure callback shows the same failure toast.
 */
package com.selverix.activity.pay;

import android.util.Log;
import android.widget.Toast;

import com.selverix.model.Json.pay.BizContent;
import com.selverix.model.Json.pay.PayResult;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PayRequestHandler extends JsonHttpResponseHandler {
    final PayStyleChooseActivity activity;

    PayRequestHandler(PayStyleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        Log.d("支付请求", jsonObject.toString());
        try {
            // getString throws JSONException when "code" is absent, and the outer catch then shows
            // the failure toast.
            String code = jsonObject.getString("code");
            // Any code other than "0000" shows a failure message.
            if (code.equals("0000")) {
                activity.payResult = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.getString("data"), PayResult.class);
                // BizContent is parsed from payResult, so payResult has to be assigned first.
                activity.bizContent = com.alibaba.fastjson.JSONObject.parseObject(activity.payResult.getBiz_content(), BizContent.class);
                Log.d("payresult", activity.payResult.toString());
                Log.d("bizContent", activity.payResult.toString());
                try {
                    // payV2 declares UnsupportedEncodingException; when it is thrown, the trace is
                    // printed and no toast appears.
                    activity.payV2(null);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(activity, "获取订单号失败", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "获取订单号失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Log.d("支付请求s", responseString);
        Toast.makeText(activity, "获取订单号失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        Toast.makeText(activity, "获取订单号失败", Toast.LENGTH_SHORT).show();
    }
}
