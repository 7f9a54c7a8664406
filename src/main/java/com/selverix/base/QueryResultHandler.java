package com.selverix.base;

import android.util.Log;
import android.widget.Toast;

import com.selverix.util.ACacheHelper;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;

class QueryResultHandler extends JsonHttpResponseHandler
{
    final InterfaceStatusPoller controller;
    private org.json.JSONObject response;

    QueryResultHandler(InterfaceStatusPoller poller)
    {
        controller = poller;
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], org.json.JSONObject responseString)
    {
        super.onSuccess(statusCode, headers, responseString);
        Log.i("responseString", responseString.toString());
        controller.hideDialog();
        response = responseString;
        saveResponse();

    }

    private void saveResponse()
    {
        ACacheHelper aCache = ACacheHelper.get(InterfaceStatusPoller.context, "response");
        aCache.put("response", response.toString());
    }

    @Override
    public void onFailure(int statusCode, Header headers[], String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(InterfaceStatusPoller.context, "\u83b7\u53d6\u4fe1\u606f\u5931\u8d25", Toast.LENGTH_SHORT).show();
        controller.hideDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse)
    {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
