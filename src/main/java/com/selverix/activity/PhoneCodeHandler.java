/*
 * Reports the result of ResetPhone's SMS code request as a toast. Codes "0001" and "0000" count as
 * success, any other code shows the server's "msg", and transport failures show a retry hint.
 */
package com.selverix.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PhoneCodeHandler extends JsonHttpResponseHandler {
    final ResetPhone owner;

    PhoneCodeHandler(ResetPhone resetPhone) {
        this.owner = resetPhone;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Unlike the other handlers, onSuccess does not call super. A reply without "code" is
        // ignored silently.
        if (response.has("code")) {
            try {
                String code = response.getString("code");
                if (code.equals("0001") || code.equals("0000")) {
                    Toast.makeText(owner, "发送请求成功", Toast.LENGTH_SHORT).show();
                } else {
                    // A missing "msg" throws, and the exception is only logged with no toast.
                    Toast.makeText(owner, response.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(owner, "发送请求失败,重新验证看看", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error replies go through the String overload, so both failure kinds share one
        // message.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
