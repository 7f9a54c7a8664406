/*
 * Handles each status reply for PwdVerify and acts on the inner data "code". Code "0004" finishes
 * the screen, "0002" posts message 1 to the activity's handler and clears extraInput, and "0001"
 * clears codeInput; each of these hides the progress dialog after its toast. Any other code, a
 * missing inner code or a JSON error leaves the dialog showing and changes nothing else.
 */
package com.selverix.activity.operator;

import android.os.Message;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PwdVerifyResponseHandler extends JsonHttpResponseHandler {
    final PwdVerify activity;

    PwdVerifyResponseHandler(PwdVerify verify) {
        super();
        this.activity = verify;
    }

    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);

        if (jsonObject.has("code")) {
            try {
                // The outer code only has to exist and its value is ignored. A missing "data"
                // object throws into the catch below.
                jsonObject.getString("code");
                JSONObject dataObject = jsonObject.getJSONObject("data");

                if (dataObject.has("code")) {
                    String code2 = dataObject.getString("code");
                    if (code2.equals("0004")) {
                        //操作成功
                        Toast.makeText(activity, "处置成功", Toast.LENGTH_SHORT).show();
                        activity.progressDialog.hide();
                        // The toast is queued before finish ends PwdVerify, so it still appears
                        // after the screen closes.
                        activity.finish();
                    }
                    if (code2.equals("0002")) {
                        //请输入密码
                        Toast.makeText(activity, "请输入密码,重新操作", Toast.LENGTH_SHORT).show();
                        Message message = activity.handler.obtainMessage();
                        message.what = 1;
                        activity.handler.sendMessage(message);
                        activity.progressDialog.hide();
                        // Clearing extraInput means PwdVerifyClickListener's 6-character check,
                        // when it applies, fails until a new password is typed.
                        activity.extraInput.setText("");
                    }
                    if (code2.equals("0001")) {
                        //请输入验证码(短信发送成功)
                        Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                        Toast.makeText(activity, "短信发送成功", Toast.LENGTH_SHORT).show();
                        activity.progressDialog.hide();
                        activity.codeInput.setText("");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Hides progressDialog and shows an error message on failure.
     */
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        activity.progressDialog.hide();
        Toast.makeText(activity, "网络错误,请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes JSON error replies into the string overload so they also hide the dialog and show
        // the network toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
