/*
 * Handles the order-creation reply for an Alipay recharge. On code "0000" it parses "data" into a
 * PayResult and that result's biz_content string into a BizContent. It stores both on
 * AddSumActivity, then calls payV2. Other codes, a JSON error and an HTTP failure each show the
 * "获取订单号失败" toast.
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

class PayOrderHandler extends JsonHttpResponseHandler {

    final AddSumActivity activity;

    PayOrderHandler(AddSumActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode,headers,response);
        Log.d("支付请求",response.toString());
        try {
            // Only code "0000" goes on to payment, and any other code shows the order failure
            // message. A missing "code" throws JSONException, which is printed and shows it too.
            if(response.getString("code").equals("0000")){
                activity.payResult= com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"),PayResult.class);
                // biz_content is itself a JSON string inside the PayResult, so it takes a second
                // parse that needs payResult already assigned.
                activity.bizContent=com.alibaba.fastjson.JSONObject.parseObject(activity.payResult.getBiz_content(),BizContent.class);
                Log.d("payresult",activity.payResult.toString());
                Log.d("bizContent",activity.payResult.toString());
                try {
                    // payV2 is called only after payResult and bizContent are both stored, with a
                    // null argument. An UnsupportedEncodingException is printed and shows no
                    // toast.
                    activity.payV2(null);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(activity,"获取订单号失败",Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,"获取订单号失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // Also reached from the JSON-error overload, which passes String.valueOf of the error
        // body.
        Log.d("支付请求s",responseString);
        Toast.makeText(activity,"获取订单号失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is stringified so the single string overload shows the toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
