/*
 * Fills HongBaoActivity from the recharge reply. "list" is parsed into the Addsum rows held in
 * rechargeItems, and "data" into the HongBaoTotal held in rechargeTotal. Loading is dismissed on
 * success, on a JSON error and in both failure callbacks.
 */
package com.selverix.activity.pay;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.pay.Addsum;
import com.selverix.model.Json.pay.HongBaoTotal;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class HongBaoHandler extends JsonHttpResponseHandler {
    final HongBaoActivity activity;

    HongBaoHandler(HongBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        Log.i("HongbaoAct", jsonObject.toString());
        try {
            // Both fields are set before either branch runs, so refreshTotal below reads the total
            // from this same reply.
            activity.rechargeItems = JSONArray.parseArray(jsonObject.getString("list"), Addsum.class);
            activity.rechargeTotal = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.getString("data"), HongBaoTotal.class);
            Log.i("sumlist", String.valueOf(activity.rechargeItems));
            // The content layout is made visible in both branches. A null or empty list then shows
            // the empty layout, while a non-empty list notifies the adapter and redraws the total.
            if (activity.rechargeItems == null || activity.rechargeItems.size() < 1) {
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.showEmptyLayout();
            } else {
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.adapter.notifyDataSetChanged();
                activity.refreshTotal();
            }
            activity.dismissLoading();
        } catch (JSONException e) {
            // A missing "list" or "data" key ends up here, after which only the loading dialog is
            // dismissed.
            e.printStackTrace();
            activity.dismissLoading();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Log.i("HongbaoAct", responseString);
        activity.dismissLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error bodies also dismiss the loading dialog, as the string overload does.
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.dismissLoading();
    }
}
