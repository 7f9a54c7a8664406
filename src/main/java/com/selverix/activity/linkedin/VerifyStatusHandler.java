package com.selverix.activity.linkedin;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a status poll on the verification screen: the token is stored, "0000" fetches the
 * result, an empty code polls again, any other code shows msg and closes the screen.
 */
class VerifyStatusHandler extends JsonHttpResponseHandler {
    final CheckCodeVerify2 verify;

    VerifyStatusHandler(CheckCodeVerify2 verify) {
        this.verify = verify;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("code")) {
            try {
                JSONObject data = response.getJSONObject("data");
                if (data.has("code")) {
                    String code = data.getString("code");
                    String token = data.getString("token");
                    AppPrefs.saveToken("default_settings", verify, "token", token);
                    if (!FormatUtils.isEmpty(code)) {
                        if (code.equals("0000")) {
                            verify.queryResult(AppPrefs.getToken(verify));
                        } else {
                            verify.dismissLoading();
                            Toast.makeText(verify.getApplicationContext(), data.getString("msg"), Toast.LENGTH_SHORT).show();
                            verify.finish();
                        }
                    } else {
                        verify.scheduleStatusPoll();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                verify.dismissLoading();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(verify, "登录失败", Toast.LENGTH_SHORT).show();
        verify.dismissLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
