package com.selverix.activity.ebusiness;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles each status poll for EbusinessAct. It keeps the token the poll was sent with, so
 * queryResult and the SMS screen get that same token.
 */
class InterfaceStatusResponseHandler extends JsonHttpResponseHandler {
    private final EbusinessAct activity;
    private final String token;

    InterfaceStatusResponseHandler(EbusinessAct activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        if (response.has("code")) {
            try {
                response.getString("code");
                JSONObject dataObj = response.getJSONObject("data");
                if (dataObj.has("code")) {
                    String code = dataObj.getString("code");
                    Log.v("返回的code:", code);
                    if (!FormatUtils.isEmpty(code)) {
                        // 0000 moves on to queryResult and leaves the dialog shown for the next
                        // handler.
                        if (code.equals("0000")) {
                            activity.queryResult(token);
                        } else if (code.equals("2032")) {
                            Toast.makeText(activity, "京东账号名密码错误", Toast.LENGTH_SHORT).show();
                            if (activity.progressDialog != null) {
                                activity.progressDialog.hide();
                            }
                        } else if (code.equals("0001")) {//短信验证
                            Intent intent = new Intent(activity, EbusiCheckCode.class);
                            intent.putExtra("token", token);
                            activity.startActivity(intent);
                            Toast.makeText(activity, "短信验证码已经发送到您手机,请验证", Toast.LENGTH_SHORT).show();
                            // Polling is turned off so a pending delayed message sends nothing
                            // while the SMS screen is up.
                            activity.queryEnabled = false;
                            if (activity.progressDialog != null) {
                                activity.progressDialog.hide();
                            }
                        } else {
                            Toast.makeText(activity, FormatUtils.isEmpty(dataObj.getString("msg")) ? "" : dataObj.getString("msg"), Toast.LENGTH_SHORT).show();
                            if (activity.progressDialog != null) {
                                activity.progressDialog.hide();
                            }
                        }
                    } else {
                        // An empty code schedules another check 3000 ms later, still gated by
                        // queryEnabled.
                        activity.delayQuery();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (activity.progressDialog != null) {
                    activity.progressDialog.hide();
                }
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // A failed request ends polling, since no further check is scheduled.
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        if (activity.progressDialog != null) {
            activity.progressDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
