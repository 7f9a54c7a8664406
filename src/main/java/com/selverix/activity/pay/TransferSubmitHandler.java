/*
 * Handles the reply to a bank transfer submission from BankTransferActivity. On code "0000" it
 * shows "提交转账成功" and finishes the PayStyleaCTIVITY screen, the BankPayActivity screen and this
 * activity. A success reply of any code and both HTTP failure overloads dismiss the progress
 * dialog. The failure overloads also show "提交转账失败".
 */
package com.selverix.activity.pay;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;

class TransferSubmitHandler extends JsonHttpResponseHandler {

    final BankTransferActivity activity;

    final com.alibaba.fastjson.JSONObject params;

    TransferSubmitHandler(BankTransferActivity activity, com.alibaba.fastjson.JSONObject params){
        this.activity=activity;
        this.params=params;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("submit",params.toString());
        try {
            if(response.getString("code").equals("0000")){
                Toast.makeText(activity,"提交转账成功",Toast.LENGTH_SHORT).show();
                // The static instance fields are checked for null, so a screen that is not open is
                // simply skipped.
                if (PayStyleaCTIVITY.instance != null) {
                    PayStyleaCTIVITY.instance.finish();
                }
                if (BankPayActivity.instance != null) {
                    BankPayActivity.instance.finish();
                }
                activity.finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The log and dialog dismissal run after the try block, so they also happen for other
        // codes and for a JSON error.
        Log.i("submit",response.toString());
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(activity,"提交转账失败",Toast.LENGTH_SHORT).show();
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
        // This overload calls the JSON version of super directly instead of forwarding to the
        // string overload, so it repeats the toast and dismissal itself.
        super.onFailure(statusCode, headers, throwable, errorResponse);
        Toast.makeText(activity,"提交转账失败",Toast.LENGTH_SHORT).show();
        activity.dismissProgressDialog();
    }
}
