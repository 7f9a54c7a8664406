/*
 * Turns the reply to the password-reset request sent by findPwdActivirt into that activity's next
 * step, writing straight into its package-visible fields pendingToken and loadingDialog9. A
 * success code leads to token storage and queryInterfaceStatus. Each of the three onFailure
 * overloads ends in showRequestFailed, so every transport error gets the same network toast and
 * dialog hiding.
 */
package com.selverix.activity.operator;

import android.widget.Toast;

import com.selverix.util.AppPrefs;

import org.json.JSONObject;

/**
 * Handles the password-reset response: on a success code the returned token is stored
 * and the status query is run again with it; on any other code a failure
 * toast is shown and the loading dialog is hidden.
 */
class FindPwdResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
    /**
     * Activity whose token field and loading dialog this handler updates.
     */
    final findPwdActivirt activity;

    FindPwdResponseHandler(findPwdActivirt activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, org.apache.http.Header[] headers, org.json.JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        // A reply without a "data" object is dropped with no toast, so the loading dialog stays
        // visible.
        if (!response.has("data")) {
            return;
        }
        try {
            JSONObject root = response.getJSONObject("data");
            // A missing "code" is dropped the same way.
            if (!root.has("code")) {
                return;
            }
            String code = root.getString("code");
            // Both listed codes count as success; any other code, such as "0001", takes the
            // credentials toast branch.
            if ("0010".equals(code) || "0000".equals(code)) {
                try {
                    JSONObject data = response.getJSONObject("data");
                    // Without a token the success branch does nothing, and the dialog is not
                    // hidden here.
                    if (data.has("token")) {
                        activity.pendingToken = data.getString("token");
                        AppPrefs.saveToken("default_settings", activity, "token", activity.pendingToken);
                        // Reads the token back through AppPrefs so queryInterfaceStatus gets the
                        // stored value.
                        activity.pendingToken = AppPrefs.getToken(activity);
                        activity.queryInterfaceStatus(activity.pendingToken);
                    }
                } catch (org.json.JSONException ex) {
                    ex.printStackTrace();
                }
            } else {
                Toast.makeText(activity, "请求失败,请检查用户名或者密码", Toast.LENGTH_SHORT).show();
                if (activity.loadingDialog9 != null) {
                    activity.loadingDialog9.hide();
                }
            }
        } catch (org.json.JSONException ex) {
            // Malformed JSON is only logged, leaving the dialog shown.
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, org.apache.http.Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        showRequestFailed();
    }

    @Override
    public void onFailure(int statusCode, org.apache.http.Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        showRequestFailed();
    }

    @Override
    public void onFailure(int statusCode, org.apache.http.Header[] headers, Throwable throwable, org.json.JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        showRequestFailed();
    }

    /**
     * Shared by all three failure overloads.
     */
    private void showRequestFailed() {
        Toast.makeText(activity, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
        if (activity.loadingDialog9 != null) {
            activity.loadingDialog9.hide();
        }
    }
}
