/*
 * Reports the result of ModifyPhoneNo's SMS code request as a toast. Code "0000" shows success,
 * three listed error codes each have their own message, and any other code gets a generic one. It
 * does not touch any loading indicator or countdown state.
 */
package com.selverix.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SendCodeHandler extends JsonHttpResponseHandler {
    final ModifyPhoneNo owner;

    SendCodeHandler(ModifyPhoneNo modifyPhoneNo) {
        this.owner = modifyPhoneNo;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            // A reply without "code" produces no toast at all.
            if (response.has("code")) {
                String str = response.getString("code");
                if ("0000".equals(str)) {
                    Toast.makeText(owner, "发送请求成功", Toast.LENGTH_SHORT).show();
                } else if ("4012".equals(str)) {
                    Toast.makeText(owner, "发送短信系统异常", Toast.LENGTH_SHORT).show();
                } else if ("4033".equals(str)) {
                    Toast.makeText(owner, "手机验证码过期", Toast.LENGTH_SHORT).show();
                } else if ("4035".equals(str)) {
                    Toast.makeText(owner, "注册失败,密码由6-16位字母数字下划线两种组合组成", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(owner, "发送验证失败", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(owner, "发送请求失败,重新验证看看", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error replies reuse the String overload, so both failure kinds show the same
        // message.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
