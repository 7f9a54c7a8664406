/*
 * Handles the reply to the social-security data query started from SsecurityLoginActivity. A
 * failure hides the loading dialog and shows a fixed toast. A success hides the dialog and stores
 * the reply's "data" text in an intent extra. It then parses that text with fastjson. Only a
 * result that has its own "data" key records a TCAgent event, clears autoQueryEnabled and opens
 * SsecurityActivity with the extra.
 */
package com.selverix.activity.ssecurity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SsecurityQueryHandler extends JsonHttpResponseHandler {
    final SsecurityLoginActivity loginActivity;

    SsecurityQueryHandler(SsecurityLoginActivity ssecuritylogin) {
        super();
        loginActivity = ssecuritylogin;
    }

    public void onFailure(int i, Header aheader[], String s, Throwable throwable) {
        super.onFailure(i, aheader, s, throwable);
        if (loginActivity.loadingDialog != null && loginActivity.loadingDialog.isShowing()) {
            loginActivity.loadingDialog.hide();
        }
        // This toast appears on every failure, including JSON failures routed in from the overload
        // below.
        Toast.makeText(loginActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // String.valueOf turns a null errorResponse into "null" before delegating.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    /**
     * Opens SsecurityActivity when "data" holds the report under its own "data" key; otherwise the
     * server's message is shown and the screen stays.
     */
    public void onSuccess(int i, Header aheader[], JSONObject jsonobject) {
        super.onSuccess(i, aheader, jsonobject);
        // The dialog is hidden first, so each early return below leaves no spinner.
        if (loginActivity.loadingDialog != null) {
            loginActivity.loadingDialog.hide();
        }
        Intent intent = new Intent(loginActivity, com.selverix.activity.ssecurity.SsecurityActivity.class);
        if (jsonobject.has("data")) {
            try {
                // org.json's getString returns a nested object as JSON text, so the extra holds
                // text whenever the key is present.
                String s = jsonobject.getString("data");
                Log.d("responsestring", s);
                intent.putExtra("ssecurity", s);
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
        }
        // The value is read back from the intent. If "data" was absent or threw, no extra was
        // stored and result is null.
        com.alibaba.fastjson.JSONObject result = com.alibaba.fastjson.JSON.parseObject(intent.getStringExtra("ssecurity"));
        if (result == null || !result.containsKey("data")) {
            // A null result shows the fixed failure text. Otherwise the server's "msg" field is
            // shown, which is null if the result has no "msg" either.
            Toast.makeText(loginActivity, result == null ? "获取数据失败" : result.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The event carries DeviceUtil's device info as its parameters.
        TCAgent.onEvent(loginActivity, "社保查询成功", DeviceUtil.getDeviceInfo(loginActivity));
        loginActivity.autoQueryEnabled = false;
        loginActivity.startActivity(intent);
        if (loginActivity.loadingDialog != null && loginActivity.loadingDialog.isShowing()) {
            loginActivity.loadingDialog.hide();
        }
    }
}
