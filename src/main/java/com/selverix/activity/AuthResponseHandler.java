/*
 * Handles the server's reply to the business verification submit made from VerifyActivity. A
 * "0000" code shows a success toast, broadcasts a refresh request through CallbackRegistry and
 * closes the activity. Other codes show a toast for that code and leave the activity open.
 * Transport failures show a failure toast. Every path that shows a toast also hides the activity's
 * loading indicator.
 */
package com.selverix.activity;

import android.widget.Toast;

import com.selverix.event.CallbackRegistry;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class AuthResponseHandler extends JsonHttpResponseHandler {
    final VerifyActivity owner;

    AuthResponseHandler(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // With no "code" key nothing happens, so the loading indicator stays visible.
        if (response.has("code")) {
            try {
                // The code is read again in each else-if branch, which is harmless because it is
                // the same key of the same object.
                if ("0000".equals(response.getString("code"))) {
                    Toast.makeText(owner, "提交成功", Toast.LENGTH_SHORT).show();
                    HashMap<String, Object> cb = new HashMap();
                    cb.put("refresh3Tabs", "submit");
                    // Listeners registered under "tag" get a map with the key "refresh3Tabs" set
                    // to "submit", so they can tell this event from others.
                    CallbackRegistry.getInstance().dispatch("tag", cb);
                    // The loading indicator is hidden before finish() so it does not outlive the
                    // activity.
                    owner.hideLoading();
                    owner.finish();
                } else if ("4032".equals(response.getString("code"))) {
                    Toast.makeText(owner, "企业所在市不能为空", Toast.LENGTH_SHORT).show();
                    owner.hideLoading();
                } else if ("4023".equals(response.getString("code"))) {
                    Toast.makeText(owner, "企业名称不能为空", Toast.LENGTH_SHORT).show();
                    owner.hideLoading();
                } else if ("4024".equals(response.getString("code"))) {
                    Toast.makeText(owner, "企业地址不能为空", Toast.LENGTH_SHORT).show();
                    owner.hideLoading();
                } else if ("4025".equals(response.getString("code"))) {
                    Toast.makeText(owner, "营业执照不能为空", Toast.LENGTH_SHORT).show();
                    owner.hideLoading();
                } else if ("4026".equals(response.getString("code"))) {
                    Toast.makeText(owner, "营业执照图片不能为空", Toast.LENGTH_SHORT).show();
                    owner.hideLoading();
                } else if ("4031".equals(response.getString("code"))) {
                    Toast.makeText(owner, "所在省不能为空", Toast.LENGTH_SHORT).show();
                    owner.hideLoading();
                } else {
                    // Any code not listed above, including an empty one, falls through to this
                    // generic failure toast.
                    Toast.makeText(owner, "认证失败,请检查您的录入信息", Toast.LENGTH_SHORT).show();
                    owner.hideLoading();
                }
            } catch (JSONException e) {
                // A JSONException is only logged here, so the loading indicator is not hidden on
                // this path.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(owner, "提交失败", Toast.LENGTH_SHORT).show();
        owner.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error replies go through the String overload, so both failure kinds share one toast
        // and hideLoading call.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
