/*
 * Handles the response to the final query on the login screen. When "data" parses to an object
 * whose "code" is "0000", the raw data string goes to InsuReportActivity as extra "insu", an
 * analytics event is sent through TCAgent, and that screen opens. Any other code shows the
 * server's msg instead. Both success outcomes clear searchEnabled and hide loadingDialog, while an
 * HTTP failure only hides the dialog and shows a toast.
 */
package com.selverix.activity.insu;

import android.content.Intent;
import android.widget.Toast;

import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class InsuQueryResponseHandler extends JsonHttpResponseHandler {

    final InsuranceLoginActivity activity;

    InsuQueryResponseHandler(InsuranceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // The intent is built up front but started only on the "0000" branch.
        Intent intent = new Intent(activity, InsuReportActivity.class);
        if (response.has("data")) {
            try {
                String responseData = response.getString("data");
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(responseData);
                if (object.getString("code").equals("0000")) {
                    // The whole data string is passed on, not the parsed object.
                    intent.putExtra("insu", responseData);
                    TCAgent.onEvent(activity, "公积金查询成功", DeviceUtil.getDeviceInfo(activity));
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
                // searchEnabled is cleared after either outcome, the same reset
                // LoginDismissListener applies when the dialog is dismissed.
                activity.searchEnabled = false;
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.hide();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            activity.searchEnabled = false;
            if (activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }
            Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        super.onFailure(statusCode, headers, s, throwable);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.hide();
        }
        Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Delegates so the JSON-error failure hides the dialog and shows the same toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
