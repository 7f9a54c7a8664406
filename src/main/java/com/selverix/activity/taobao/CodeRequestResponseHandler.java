package com.selverix.activity.taobao;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;

/**
 * Handles status-poll replies on the login screen. data.code decides whether to finish, ask for a
 * check code, fail, or poll again.
 */
class CodeRequestResponseHandler extends JsonHttpResponseHandler {
    final TaobaoActivity activity;

    CodeRequestResponseHandler(TaobaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("code")) {
            try {
                JSONObject jsonObject_account = response.getJSONObject("data");

                if (jsonObject_account.has("code")) {
                    String result = jsonObject_account.getString("code");
                    String token = jsonObject_account.getString("token");
                    // Any reply carrying data.code has its token stored before branching,
                    // replacing the earlier token.
                    AppPrefs.saveToken("default_settings", activity, "token", token);
                        if (!FormatUtils.isEmpty(result)) {
                            // 0000: a message with what=2 is posted to run after 2000 ms, and
                            // polling stops.
                            if (result.equals("0000")) {
                                Message message=activity.handler.obtainMessage();
                                message.what=2;
                                activity.handler.sendMessageDelayed(message,2000);
                                activity.polling = false;

                            } else if (result.equals("0001")) {
                                Intent intent = new Intent(activity,CheckCodeVerify.class);
                                intent.putExtra("no", activity.accountInput.getText().toString());
                                intent.putExtra("token", token);
                                activity.polling = false;
                                activity.hideLoadingDialog();
                                activity.startActivity(intent);
                            } else {
                                Toast.makeText(activity, jsonObject_account.getString("msg"), Toast.LENGTH_SHORT).show();
                                activity.hideLoadingDialog();
                            }
                        } else {
                        // An empty code means the job is still running, so poll again.
                        activity.scheduleStatusPoll();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
                activity.hideLoadingDialog();
            }
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // On failure polling stops, and nothing here retries.
        activity.hideLoadingDialog();
        activity.polling = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
