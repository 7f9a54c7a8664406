/*
 * Handles the WeChat order reply. When "list" is present it parses "data" into a WXresp. It then
 * copies the first order number from "list" into the WXresp's id and the "package" value of "data"
 * into its packages field. Finally it asks AddSumActivity to launch WeChat payment with that
 * WXresp. HTTP failures show "获取订单号失败".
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

class WXOrderHandler extends JsonHttpResponseHandler {

    final AddSumActivity activity;

    WXOrderHandler(AddSumActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.d("successret",response.toString());

        // Without a "list" key the order failure message is shown.
        if(response.has("list")){
            try {
                // "data" is read twice: once by fastjson into WXresp and once as an org.json
                // object so the "package" key can be copied in through setPackages.
                activity.wxResp =com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), WXresp.class);
                JSONArray noArray=response.getJSONArray("list");
                JSONObject packobj=response.getJSONObject("data");
                // Only a non-empty list launches payment. An empty list, or a JSONException, ends
                // with no message.
                if(noArray != null && noArray.length() > 0){
                    // Index 0 is used as the order number. For a list ["A","B"] the id becomes
                    // "A".
                    String orderNo = noArray.getString(0);

                    String packageStr=packobj.getString("package");

                    activity.wxResp.setPackages(packageStr);

                    activity.wxResp.setId(orderNo);
                    Log.i("orderno",activity.wxResp.toString());

                    activity.launchWeixinPay(activity.wxResp);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            Toast.makeText(activity,"获取订单号失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Log.d("failret",responseString);
        Toast.makeText(activity,"获取订单号失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is stringified and passed to the string overload, which logs it and
        // shows the toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
