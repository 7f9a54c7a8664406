/*
 * Handles the operator data query reply for OperatorLoginActivity and hides its progress dialog on
 * every success and failure path. When the reply has "data", it records an analytics event with
 * device info through TCAgent, turns off queryEnabled and opens OperatorActivity with that data.
 */
package com.selverix.activity.operator;

import android.content.Intent;

import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class OperatorQueryResponseHandler extends JsonHttpResponseHandler {
    final OperatorLoginActivity activity;

    OperatorQueryResponseHandler(OperatorLoginActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Passes the raw "data" string to OperatorActivity. Without "data" nothing is opened, but
     * progressDialog is still hidden.
     */
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // The intent is built up front but only started inside the "data" branch. A JSONException
        // there is printed and skips both the event and the start.
        Intent intent = new Intent(activity, OperatorActivity.class);
        if (response.has("data")) {
            try {
                intent.putExtra("operator", response.getString("data"));
                TCAgent.onEvent(activity, "运营商查询成功", DeviceUtil.getDeviceInfo(activity));
                activity.queryEnabled = false;
                activity.startActivity(intent);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.hide();
        }

    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        if (activity.progressDialog != null) {
            activity.progressDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes JSON error replies into the string overload so the dialog is hidden there too.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
