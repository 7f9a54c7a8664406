package com.selverix.callback;

import android.app.Dialog;
import android.content.Context;

import com.selverix.util.DialogUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LoadingResponseHandler extends JsonHttpResponseHandler
{
    public Dialog dialog;
    public Context context;

    public LoadingResponseHandler(Context context)
    {
        this.context = context;
    }

    protected abstract void onSuccessWithJson(int i, Header aheader[], JSONObject jsonobject)
        throws JSONException;

    public abstract void onFailureWithError(int i, Header aheader[], Throwable throwable, JSONObject jsonobject);

    @Override
    public void onStart()
    {
        dialog = DialogUtils.createLoadingDialog(context, "加载中", true);
        dialog.show();
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], JSONObject responseString)
    {
        if (dialog != null)
            dialog.dismiss();
        try {
            onSuccessWithJson(statusCode, headers, responseString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header headers[], Throwable throwable, JSONObject errorResponse)
    {
        onFailureWithError(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onFinish()
    {
        if (dialog != null)
            dialog.hide();
    }
}
