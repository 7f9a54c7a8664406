/*
 * Handles one status check during login polling. When "data" is an object that has "code", its
 * "token" is saved. The code then picks the next step: if it is empty, message 1 is posted to
 * messageHandler after 3000 ms; if it is "0000", fetchQueryResult is called with the token;
 * otherwise the server's msg is shown and loadingDialog hidden. A "data" of "null" shows the
 * top-level msg, and HTTP failures show a toast and hide the dialog.
 */
package com.selverix.activity.insu;

import android.os.Message;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class TokenResponseHandler extends JsonHttpResponseHandler {
    final InsuranceLoginActivity activity;

    TokenResponseHandler(InsuranceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        String responseData = null;
        try {
            // A JSON null in "data" reads as the string "null" and goes to the error branch. A
            // missing key leaves null, falls through, and the lookups below throw and end the query.
            responseData = response.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!"null".equals(responseData)) {
            if (response.has("code")) {
                try {
                    // The value read is not kept; the call only throws if "code" cannot be read as
                    // a string.
                    response.getString("code");
                    JSONObject object = response.getJSONObject("data");
                    // If data has no "code", the token is not saved, nothing is shown and
                    // loadingDialog stays up.
                    if (object.has("code")) {
                        String status = object.getString("code");
                        // A missing "token" throws here, which lands in the catch and ends the
                        // query with a toast.
                        String token = object.getString("token");
                        AppPrefs.saveToken("default_settings", activity, "token", token);
                        if (FormatUtils.isEmpty(status)) {
                            // 状态未出，3秒后再查
                            Message msg = activity.messageHandler.obtainMessage();
                            msg.what = 1;
                            activity.messageHandler.sendMessageDelayed(msg, 3000);
                        } else if (status.equals("0000")) {
                            // fetchQueryResult gets the token just saved, which also stays in
                            // AppPrefs.
                            activity.fetchQueryResult(token);
                        } else {
                            Toast.makeText(activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            if (activity.loadingDialog != null) {
                                activity.loadingDialog.hide();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "查询失败", Toast.LENGTH_SHORT).show();
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog.hide();
                    }
                }
            }
        } else {
            try {
                // This msg is read from the top-level response, not from data.
                Toast.makeText(activity, response.getString("msg"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        super.onFailure(statusCode, headers, s, throwable);
        Toast.makeText(activity, "查询失败", Toast.LENGTH_SHORT).show();
        activity.loadingDialog.hide();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Delegates so both failure variants take the same path.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
