package com.selverix.activity.LearnCreditAct;

import android.util.Log;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class InterfaceStatusHandler extends JsonHttpResponseHandler {

    final ExpelledActivity activity;
    InterfaceStatusHandler(ExpelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("code")) {
            try {
                response.getString("code");
                // The outer "code" only has to be present; the status that matters is read from
                // the nested "data" object.
                JSONObject objectData = response.getJSONObject("data");

                // Without a code inside "data", nothing happens and no further check is scheduled.
                if (objectData.has("code")) {

                    String code = objectData.getString("code");
                    String token = objectData.getString("token");

                    //将token保存到本地
                    AppPrefs.saveToken("default_settings", activity, "token", token);

                    Log.v("返回的code:", code);
                    // An empty code means still in progress, so another check is scheduled. 0000
                    // means the result can be fetched. Any other code shows msg, and since nothing
                    // is rescheduled, polling ends.
                    if (!FormatUtils.isEmpty(code)) {
                        if (code.equals("0000")) {
                            activity.queryResult(AppPrefs.getToken(activity));
                        } else {
                            if (activity.loadingDialog2 != null) {
                                activity.loadingDialog2.hide();
                            }
                            Toast.makeText(activity, objectData.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        activity.scheduleStatusQuery();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (activity.loadingDialog2 != null) {
                    activity.loadingDialog2.hide();
                }
                Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // A failed request also ends polling, because nothing is rescheduled.
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        if (activity.loadingDialog2 != null) {
            activity.loadingDialog2.hide();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
