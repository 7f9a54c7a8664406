/*
 * Handles the reply to the registration check that FindPwdActivirt starts. A "0000" code shows a
 * message and stops. Any other code goes on only if the activity's phone field holds a valid
 * number. It then posts a sendMobileCode request with AppConfig.forgetPwdAuthCode and hands the
 * next reply to FindPwdSendCodeHandler.
 */
package com.selverix.activity.login;

import android.widget.Toast;

import com.selverix.base.AppConfig;
import com.selverix.util.HttpUtil;
import com.selverix.util.PhoneValidator;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FindPwdCheckHandler extends JsonHttpResponseHandler {
    final FindPwdActivirt activity;

    FindPwdCheckHandler(FindPwdActivirt activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {

            // get throws JSONException when the response has no "code" key; that is caught below
            // and only printed. equals compares the raw value, so only a string "0000" takes the
            // else branch.
            if (!response.get("code").equals("0000")) {
                // The phone text is read again from the activity, not taken from the first
                // request, so whatever the field holds now is what gets validated and sent.
                if (PhoneValidator.isValid(activity.phoneEdit.getText().toString().trim())) {
                    String url = AppConfig.baseUrl + "/app/sendMobileCode";
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    jsonObject.put("method", "sendMobileCode");
                    jsonObject.put("mobile", activity.phoneEdit.getText().toString().trim());
                    jsonObject.put("modelCode", AppConfig.forgetPwdAuthCode);
                    // The next handler receives this handler rather than the activity; it can
                    // reach the activity through the final, package-visible activity field.
                    HttpUtil.post(activity, url, jsonObject, new FindPwdSendCodeHandler(this));
                } else {
                    Toast.makeText(activity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "手机号码未注册,无法修改", Toast.LENGTH_SHORT).show();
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
