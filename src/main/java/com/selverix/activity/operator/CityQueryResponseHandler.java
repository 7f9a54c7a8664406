/*
 * Handles the phone area lookup made by findPwdActivirt.requestMobileArea and sets the static
 * pwdModifySupported flag that gates that screen's submit button. Only the cities 北京, 深圳 and 上海
 * set the flag to true; any other city clears it and shows a toast. For a supported city, code
 * "0000" opens PwdVerify and "0001" starts the activity's status query with its pendingToken.
 */
package com.selverix.activity.operator;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运营商归属地查询响应Handler
 */
class CityQueryResponseHandler extends JsonHttpResponseHandler {
    final findPwdActivirt activity;

    CityQueryResponseHandler(findPwdActivirt activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {
                JSONObject dataObject = null;
                try {
                    // If "data" is present but is not an object, the exception is swallowed here
                    // and the null check below drops the reply without any message.
                    dataObject = response.getJSONObject("data");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                if (dataObject == null) {
                    return;
                }
                String city = dataObject.getString("city");
                // The value of "type" is unused, but a missing field throws and skips the city
                // check, which leaves the flag unchanged.
                dataObject.getString("type");
                if ("北京".equals(city) || "深圳".equals(city) || "上海".equals(city)) {
                    findPwdActivirt.pwdModifySupported = true;
                    String code = dataObject.getString("code");
                    if ("0000".equals(code)) {
                        Intent intent = new Intent(activity, PwdVerify.class);
                        activity.startActivity(intent);
                    }
                    if("0001".equals(code)){
                        activity.queryInterfaceStatus(activity.pendingToken);
                    }
                } else {
                    Toast.makeText(activity, "目前不支持上海,北京,深圳之外的其他省市", Toast.LENGTH_SHORT).show();
                    findPwdActivirt.pwdModifySupported = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(activity, "城市查询失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes JSON error replies into the string overload, so both kinds of failure show the
        // same toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
