package com.selverix.activity.linkedin;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the mobileSmsCheck reply by data.code: 0000 fetches the result, 0009 and 0010 (code
 * written) poll the status again, any other code shows msg and closes the screen.
 */
class VerifySmsHandler extends JsonHttpResponseHandler {
    final CheckCodeVerify2 verify;

    VerifySmsHandler(CheckCodeVerify2 verify) {
        this.verify = verify;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            response.getString("code");
            JSONObject jsonObject = response.getJSONObject("data");
            String subcode = jsonObject.getString("code");
            if ("0000".equals(subcode)) {
                Toast.makeText(verify, "验证成功", Toast.LENGTH_SHORT).show();
                verify.queryResult(AppPrefs.getToken(verify));
            } else if ("0009".equals(subcode) || "0010".equals(subcode)) {
                Toast.makeText(verify, "短信写入成功", Toast.LENGTH_SHORT).show();
                verify.scheduleStatusPoll();
            } else {
                Toast.makeText(verify, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                verify.dismissLoading();
                verify.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            verify.dismissLoading();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        verify.dismissLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
