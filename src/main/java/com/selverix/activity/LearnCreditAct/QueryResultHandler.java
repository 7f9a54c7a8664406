package com.selverix.activity.LearnCreditAct;

import android.content.Intent;
import android.widget.Toast;

import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class QueryResultHandler extends JsonHttpResponseHandler {

    final ExpelledActivity activity;
    QueryResultHandler(ExpelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            if (response.has("code")) {
                String code = response.getString("code");
                // Only 0000 opens the report; any other code hides the dialog and shows the server
                // message.
                if ("0000".equals(code)) {
                    Intent intent = new Intent(activity, ExpelledReport.class);
                    // The extra carries "data" as a string; ExpelledReport parses it and reads the
                    // report from its own inner "data" field.
                    intent.putExtra("expelled", response.getString("data"));

                    // 埋点
                    TCAgent.onEvent(activity, "学历学籍查询成功", DeviceUtil.getDeviceInfo(activity));

                    activity.startActivity(intent);
                    // This stops any status check still pending from sending a request; onResume
                    // clears the flag again on return.
                    activity.isQueryStatus = false; // 结束循环查询
                    if (activity.loadingDialog2 != null) { // 隐藏对话框
                        activity.loadingDialog2.hide();
                    }
                } else {
                    if (activity.loadingDialog2 != null) { // 隐藏对话框
                        activity.loadingDialog2.hide();
                    }
                    Toast.makeText(activity.getApplicationContext(), response.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        if (activity.loadingDialog2 != null) { // 隐藏对话框
            activity.loadingDialog2.hide();
        }
        Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
