package com.selverix.base;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.selverix.activity.linkedin.CheckCodeVerify2;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class StatusCheckHandler extends JsonHttpResponseHandler
{
    final InterfaceStatusPoller controller;

    StatusCheckHandler(InterfaceStatusPoller poller)
    {
        controller = poller;
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], org.json.JSONObject responseString)
    {
        super.onSuccess(statusCode, headers, responseString);
        if (responseString.has("code")) {
            try {
                JSONObject data = responseString.getJSONObject("data");
                if (data.has("code")) {
                    String code = data.getString("code");
                    String token = data.getString("token");
                    AppPrefs.saveToken("default_settings", InterfaceStatusPoller.context, "token", token);
                    if (!FormatUtils.isEmpty(code)) {
                        if (code.equals("0000")) {
                            Message msg = controller.handler.obtainMessage();
                            msg.what = 2;
                            controller.handler.sendMessageDelayed(msg, InterfaceStatusPoller.retryDelay);
                            controller.polling = false;
                        } else if (code.equals("0001")) {
                            Intent intent = new Intent(InterfaceStatusPoller.context, CheckCodeVerify2.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            controller.polling = false;
                            InterfaceStatusPoller.context.startActivity(intent);
                            controller.hideDialog();
                        } else {
                            Toast.makeText(InterfaceStatusPoller.context, data.getString("msg"), Toast.LENGTH_SHORT).show();
                            controller.hideDialog();
                        }
                    } else {
                        controller.scheduleQueryAfter(controller.bizType);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header headers[], String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
        controller.hideDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
    {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
