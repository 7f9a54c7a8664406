/*
 * Reads the balance reply into ThirdFrag. The "data" field is parsed with fastjson into a BaseSum,
 * stored on thirdFrag.balanceInfo and then passed to showBalance for display. Failures only reach
 * the base handler.
 */
package com.selverix.fragment;

import android.util.Log;

import com.selverix.model.Json.pay.BaseSum;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class BalanceResponseHandler extends JsonHttpResponseHandler {
    final ThirdFrag thirdFrag;

    BalanceResponseHandler(ThirdFrag thirdFrag) {
        this.thirdFrag = thirdFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);


        Log.d("余额请求", response.toString());
        try {
            // If "data" is absent, getString throws JSONException, so neither balanceInfo nor the
            // display changes.
            thirdFrag.balanceInfo = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), BaseSum.class);
            thirdFrag.showBalance(thirdFrag.balanceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String
            responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
