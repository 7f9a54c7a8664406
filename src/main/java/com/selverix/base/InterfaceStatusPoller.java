package com.selverix.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.config.AppVersions;
import com.selverix.query.QueryTypeNames;
import com.selverix.query.RetryResult;
import com.selverix.util.AppPrefs;
import com.selverix.util.HttpUtil;
import com.loopj.android.http.JsonHttpResponseHandler;

public class InterfaceStatusPoller implements MessageListener
{
    public static Context context;
    public static int retryDelay = 1;
    public String response;
    public boolean polling = true;
    public int bizType = -1;
    public QueryTypeNames bizMapper;
    public RetryResult delayCalculator;
    JsonHttpResponseHandler firstStepHandler = new FirstStepHandler(this);
    public Handler handler;
    public Dialog dialog;

    public InterfaceStatusPoller(Context context)
    {
        this.handler = new WeakHandler(this);
        this.context = context.getApplicationContext();
        delayCalculator = new RetryResult();
        bizMapper = new QueryTypeNames();
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 1:
            queryInterfaceStatus();
            break;

        case 2:
            queryResult();
            break;
        }
    }

    private void queryResult()
    {
        String url = AppConfig.baseUrl + "/app/queryResult";
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("method", "queryResult");
        params.put("mobile", AppPrefs.getUserName(context));
        params.put("userPwd", AppPrefs.getPassword(context));
        params.put("token", AppPrefs.getToken(context));
        params.put("bizType", QueryTypeNames.getTypeName(bizType));
        params.put("appVersion", AppVersions.VERSION_1_4_0);
        HttpUtil.post(context, url, params, new QueryResultHandler(this));
    }

    private void queryInterfaceStatus()
    {
        if (polling)
        {
            String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
            params.put("method", "queryInterfaceStatus");
            params.put("mobile", AppPrefs.getUserName(context));
            params.put("userPwd", AppPrefs.getPassword(context));
            params.put("token", AppPrefs.getToken(context));
            HttpUtil.post(context, url, params, new StatusCheckHandler(this));
        }
    }


    public void scheduleQuery()
    {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessageDelayed(msg, retryDelay);
    }

    public void scheduleQueryAfter(int retryFrom)
    {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        int delay = new RetryResult().resolve(retryFrom);
        handler.sendMessageDelayed(msg, delay);
    }

    public void hideDialog(){
        if(dialog != null) {
            dialog.hide();
        }
    }
}
