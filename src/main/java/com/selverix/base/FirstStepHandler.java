package com.selverix.base;

import android.util.Log;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;

class FirstStepHandler extends JsonHttpResponseHandler
{
    final InterfaceStatusPoller controller;

    FirstStepHandler(InterfaceStatusPoller poller)
    {
        controller = poller;
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], org.json.JSONObject responseString)
    {
        super.onSuccess(statusCode, headers, responseString);
        Log.i("firtstep",responseString.toString());
        if (responseString.has("data"))
        {
            try
            {
                if("0000".equals(responseString.getString("code"))) {
                    try {
                        org.json.JSONObject data =responseString.getJSONObject("data");
                        com.alibaba.fastjson.JSONObject.parseObject(data.toString());
                        String firstCode =data.getString("code");
                        if("0000".equals(firstCode) || "0010".equals(firstCode)){
                            String token = data.getString("token");
                            AppPrefs.saveToken("default_settings", InterfaceStatusPoller.context, "token", token);
                            controller.polling = true;
                            controller.scheduleQuery();
                        }else{
                            Toast.makeText(InterfaceStatusPoller.context,data.getString("msg"), Toast.LENGTH_SHORT).show();
                            controller.hideDialog();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    Toast.makeText(InterfaceStatusPoller.context, responseString.optString("msg"), Toast.LENGTH_SHORT).show();
                    controller.hideDialog();
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header headers[], String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
        Log.i("firtstep",responseString);
        controller.hideDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse)
    {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
