package com.selverix.activity.taobao;

import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.selverix.util.AppPrefs;

/**
 * Handles the token request. Both the top-level code and data.code must pass before a status poll
 * is scheduled.
 */
class TokenResponseHandler extends JsonHttpResponseHandler {

    final TaobaoActivity activity;

    TokenResponseHandler(TaobaoActivity taobaoActivity) {
        this.activity = taobaoActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("statusCode", response.toString());
        try {
            // A reply without data is ignored: no toast, and the loading dialog stays up.
            boolean result = response.has("data");
            if (result) {
                String result_accout = response.getString("code");
                if ("0000".equals(result_accout)) {
                    try {
                        JSONObject jsonObject_account = response.getJSONObject("data");
                        String result_code = jsonObject_account.getString("code");
                        // 0000 and 0010 both count as accepted.
                        if ("0000".equals(result_code) || "0010".equals(result_code)) {
                            activity.token = jsonObject_account.getString("token");
                            // The token is saved and then read back, so activity.token holds what
                            // the prefs return.
                            AppPrefs.saveToken("default_settings", activity, "token", activity.token);
                            activity.token = AppPrefs.getToken(activity);
                            activity.scheduleStatusPoll();
                            activity.polling=true;
                        } else {
                            // A rejection shows the server msg and hides loading without
                            // scheduling a poll.
                            Toast.makeText(activity, jsonObject_account.getString("msg"), Toast.LENGTH_SHORT).show();
                            activity.hideLoadingDialog();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
                        activity.hideLoadingDialog();
                    }
                } else {
                    Toast.makeText(activity, response.getString("msg"), Toast.LENGTH_SHORT).show();
                    activity.hideLoadingDialog();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
        activity.hideLoadingDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
