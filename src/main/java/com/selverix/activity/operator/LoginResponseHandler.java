/*
 * Handles the reply to the operator login request for OperatorLoginActivity. Both the outer "code"
 * and the inner data "code" are checked. An inner "0000" or "0010" counts as success: it stores
 * the returned token and moves on to the activity's queryInterfaceStatus. Every other outcome
 * shows a toast and hides the progress dialog, except JSON parse errors, which are only printed.
 * The request parameters are kept only for logging.
 */
package com.selverix.activity.operator;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;

import com.selverix.util.AppPrefs;

class LoginResponseHandler extends JsonHttpResponseHandler {
    final OperatorLoginActivity activity;
    /**
     * This is fastjson's JSONObject, which is why the org.json reply type is written out in full
     * in the method signatures.
     */
    final JSONObject params;

    LoginResponseHandler(OperatorLoginActivity activity, JSONObject requestParams) {
        super();
        this.activity = activity;
        params = requestParams;
    }

    public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.d("otherinfos", params.toJSONString());
        // A reply without "data" is ignored, with no toast, and progressDialog is left as it is.
        if (response.has("data")) {
            try {
                if ("0000".equals(response.getString("code"))) {
                    try {
                        org.json.JSONObject json = response.getJSONObject("data");
                        String code = json.getString("code");
                        if ("0000".equals(code) || "0010".equals(code)) {
                            activity.token = json.getString("token");
                            AppPrefs.saveToken("default_settings",this.activity,"token",activity.token);
                            // activity.token is reassigned from AppPrefs.getToken, so the value
                            // passed on is whatever the preferences return rather than the raw
                            // reply field.
                            activity.token = AppPrefs.getToken(this.activity);
                            activity.queryInterfaceStatus(activity.token);
                        } else {
                            Toast.makeText(activity, json.getString("msg"),
                                    Toast.LENGTH_SHORT).show();
                            if (activity.progressDialog != null) {
                                activity.progressDialog.hide();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, "请求失败,请检查用户名或者密码",
                            Toast.LENGTH_SHORT).show();
                    if (activity.progressDialog != null) {
                        activity.progressDialog.hide();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // Every transport or HTTP failure gets the same fixed toast, whatever the status code.
        Toast.makeText(activity, "当前地区正在维护", Toast.LENGTH_SHORT).show();
        if (activity.progressDialog != null) {
            activity.progressDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
        // Routes JSON error replies into the string overload above so they get the same toast and
        // dialog handling.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
