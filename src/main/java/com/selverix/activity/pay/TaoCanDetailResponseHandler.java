/*
 * Turns the detail reply for a tapped record into a TaoCanDetaiItem, keeps it in
 * TaoCanRec.detailItem and opens TaoCanRecDetail with it. Both failure callbacks only log and hide
 * the loading indicator. On success the indicator is hidden only after the new screen has been
 * started.
 */
package com.selverix.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.selverix.model.Json.pay.TaoCanDetaiItem;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class TaoCanDetailResponseHandler extends JsonHttpResponseHandler {

    final TaoCanRec activity;

    TaoCanDetailResponseHandler(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("onSuccess", response.toString());
        // fastjson maps the whole reply onto TaoCanDetaiItem, not a nested field of it.
        activity.detailItem = com.alibaba.fastjson.JSONObject.parseObject(response.toString(), TaoCanDetaiItem.class);
        Intent intent = new Intent(activity, TaoCanRecDetail.class);
        Bundle bundle = new Bundle();
        // The item travels as a Serializable under the key taocan inside a Bundle, and that Bundle
        // is itself stored under the extra taocan. The detail screen must unwrap both levels.
        bundle.putSerializable("taocan", activity.detailItem);
        intent.putExtra("taocan", bundle);
        activity.startActivity(intent);
        activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Log.i("onSuccess", responseString);
        activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.hideLoading();
    }
}
