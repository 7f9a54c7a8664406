package com.selverix.activity.taobao;

import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.selverix.util.AppPrefs;

/**
 * Handles the SMS-code check reply. The outcome comes from data.code, not from the top-level code.
 */
class SmsCheckResponseHandler extends JsonHttpResponseHandler {
    final SmsCheckClickListener smsListener;

    SmsCheckResponseHandler(SmsCheckClickListener smsCheckClickListener) {
        this.smsListener = smsCheckClickListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            smsListener.verify.params.put("key", new Object());
            // The value is unused. getString throws when code is missing, which jumps to the catch.
            response.getString("code");
            JSONObject jsonObject = response.getJSONObject("data");
            String subcode = jsonObject.getString("code");
            // 0000 means verified, so the result is queried. 0009 and 0010 both mean the SMS was
            // written, so status is polled again. Any other code shows msg and finishes the
            // screen.
            if ("0000".equals(subcode)) {
                Toast.makeText(smsListener.verify, "验证成功", Toast.LENGTH_SHORT).show();
                smsListener.verify.queryResult(AppPrefs.getToken(smsListener.verify));
            } else if ("0009".equals(subcode)) {
                Toast.makeText(smsListener.verify, "短信写入成功", Toast.LENGTH_SHORT).show();
                smsListener.verify.scheduleStatusPoll();
            } else if ("0010".equals(subcode)) {
                Toast.makeText(smsListener.verify, "短信写入成功", Toast.LENGTH_SHORT).show();
                smsListener.verify.scheduleStatusPoll();
            } else {
                Toast.makeText(smsListener.verify, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                if (smsListener.verify.loadingDialog != null) {
                    smsListener.verify.loadingDialog.hide();
                }
                smsListener.verify.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(smsListener.verify, "验证失败", Toast.LENGTH_SHORT).show();
            smsListener.verify.dismissLoading();
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Log.i("responseString", responseString);
        // The screen is not finished here, unlike the unknown-code branch above.
        smsListener.verify.dismissLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
