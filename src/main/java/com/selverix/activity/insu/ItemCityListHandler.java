/*
 * Loads the city list for ItemSelecterActivity. The "list" string of a successful response is
 * parsed by fastjson into City objects that replace activity.cities, and setupAdapter then builds
 * the list. A failure shows a toast and keeps the previous list.
 */
package com.selverix.activity.insu;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.City;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取城市列表回调
 *
 */
class ItemCityListHandler extends JsonHttpResponseHandler {
    final ItemSelecterActivity activity;

    ItemCityListHandler(ItemSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("list")) {
            try {
                // The list is replaced whole and not sorted, unlike the grouped, appended list
                // that CityListHandler builds.
                activity.cities = JSONArray.parseArray(response.getString("list"), City.class);
                activity.setupAdapter();
            } catch (JSONException e) {
                // The exception is only logged, so setupAdapter is not called.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        super.onFailure(statusCode, headers, s, throwable);
        Toast.makeText(activity, "获取城市列表失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Delegates so both failure variants show the same toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
