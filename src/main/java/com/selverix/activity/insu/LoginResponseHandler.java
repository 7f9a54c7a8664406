/*
 * Handles the login response. On a top-level code of "0000" or "0010" it saves the token from
 * "data" under "token" in the "default_settings" preferences, then starts polling with
 * pollInterfaceStatus. An inner code of "1015", any other top-level code, and JSON errors each
 * show a message and hide loadingDialog, which ends the attempt. HTTP failures do the same with a
 * fixed toast.
 */
package com.selverix.activity.insu;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseHandler extends JsonHttpResponseHandler {

    final InsuranceLoginActivity activity;

    LoginResponseHandler(InsuranceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // Without a top-level "code" nothing happens and loadingDialog keeps showing.
        if (response.has("code")) {
            try {
                String code = response.getString("code");
                // If "data" is absent, getString throws and the catch below ends the login.
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
                if (code.equals("0000") || code.equals("0010")) {
                    // Both accepted top-level codes still check the inner code; only "1015" there
                    // is treated as a refusal and shows the server's msg.
                    if (object.containsKey("code") && object.getString("code").equals("1015")) {
                        Toast.makeText(activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (activity.loadingDialog != null) {
                            activity.loadingDialog.hide();
                        }
                    } else {
                        AppPrefs.saveToken("default_settings", activity, "token", object.getString("token"));
                        // The token is read back from AppPrefs, so polling starts with the value
                        // just stored.
                        activity.pollInterfaceStatus(AppPrefs.getToken(activity));
                    }
                } else {
                    Toast.makeText(activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog.hide();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.hide();
                }
                Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        super.onFailure(statusCode, headers, s, throwable);
        // loadingDialog may be null, hence the check before hiding.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.hide();
        }
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Delegates so both failure variants hide the dialog and show the same toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
