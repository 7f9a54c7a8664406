/*
 * Handles the JSON reply to the login request sent by SsecurityLoginActivity. For outer code 0000
 * or 0010 it parses the "data" text with fastjson into the activity's payload. It then either
 * shows the payload's message or saves its token under default_settings and calls
 * checkInterfaceStatus with the stored token. Other codes and parse errors show a toast and hide
 * the activity's loading dialog, and both failure callbacks hide the dialog too.
 */
package com.selverix.activity.ssecurity;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseHandler extends JsonHttpResponseHandler {
    final SsecurityLoginActivity loginActivity;

    LoginResponseHandler(SsecurityLoginActivity ssecuritylogin) {
        super();
        loginActivity = ssecuritylogin;
    }

    /**
     * Failure with a text body hides the dialog only if it exists and is still showing.
     */
    public void onFailure(int i, Header aheader[], String s, Throwable throwable) {
        super.onFailure(i, aheader, s, throwable);
        if (loginActivity.loadingDialog != null && loginActivity.loadingDialog.isShowing()) {
            loginActivity.loadingDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Failure with a JSON body goes to the text overload. String.valueOf turns a null
        // errorResponse into "null", so that overload never gets null.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    public void onSuccess(int i, Header aheader[], JSONObject jsonobject) {
        // A reply without "code" is passed over with no toast and no change to the dialog.
        if (jsonobject.has("code")) {
            try {
                String s = jsonobject.getString("code");
                if (s.equals("0000") || s.equals("0010")) {
                    // org.json's getString returns a nested object as JSON text, so fastjson can
                    // parse "data" whether it came as an object or as a string.
                    s = jsonobject.getString("data");
                    loginActivity.payload = com.alibaba.fastjson.JSONObject.parseObject(s);
                    // A nested code of 1015 shows the nested msg and stops. Any other nested
                    // result is taken as carrying a token.
                    if (loginActivity.payload.containsKey("code") && loginActivity.payload.getString("code").equals("1015")) {
                        Toast.makeText(loginActivity, loginActivity.payload.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (loginActivity.loadingDialog != null) {
                            loginActivity.loadingDialog.hide();
                            return;
                        }
                    } else {
                        // The token is stored before checkInterfaceStatus runs, and the call reads
                        // it back through AppPrefs.getToken, so the argument always matches the
                        // stored copy.
                        AppPrefs.saveToken("default_settings", loginActivity, "token", loginActivity.payload.getString("token"));
                        loginActivity.checkInterfaceStatus(AppPrefs.getToken(loginActivity));
                        return;
                    }
                } else {
                    // Any other outer code still expects "data" to be JSON text with a "msg"
                    // field, and shows that field.
                    Toast.makeText(loginActivity, com.alibaba.fastjson.JSONObject.parseObject(jsonobject.getString("data")).getString("msg"), Toast.LENGTH_SHORT).show();
                    if (loginActivity.loadingDialog != null) {
                        loginActivity.loadingDialog.hide();
                        return;
                    }
                }
            } catch (JSONException jsonexception) {
                // A missing "code" value or "data" key throws JSONException here, which leads to a
                // generic failure toast and a hidden dialog.
                jsonexception.printStackTrace();
                Toast.makeText(loginActivity, "登录失败", Toast.LENGTH_SHORT).show();
                if (loginActivity.loadingDialog != null) {
                    loginActivity.loadingDialog.hide();
                }
            }
        }
    }
}
