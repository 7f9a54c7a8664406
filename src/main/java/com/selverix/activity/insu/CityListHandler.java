/*
 * Parses the city-list response for CityChoseAct. The "list" field holds groups, and each group's
 * "sortList" array is flattened into GroupMemberBean entries appended to activity.cities. That
 * list is then replaced by activity.buildSortedCities and shown through activity.initCityList. On
 * HTTP failure a toast is shown and the list is left as it was.
 */
package com.selverix.activity.insu;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.selverix.widget.sortlistview.GroupMemberBean;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取城市列表回调
 *
 */
class CityListHandler extends JsonHttpResponseHandler {
    final CityChoseAct activity;

    CityListHandler(CityChoseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Log.i("responseCity", response.toString());
        // Without a "list" key nothing is parsed and initCityList is not called.
        if (response.has("list")) {
            try {
                String listJson = response.getString("list");
                Log.i("responseCity2", response.toString());
                // The array and each of its elements are parsed by fastjson from their string
                // form.
                JSONArray cityArray = JSONArray.parseArray(listJson);
                // A null or empty array skips the loop but still goes on to sorting and
                // initCityList, so the screen is built from whatever cities already held.
                if (null != cityArray && cityArray.size() != 0) {
                    for (int i = 0; i < cityArray.size(); i++) {
                        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(cityArray.get(i).toString());
                        Log.i("jsonobject2", object.toString());
                        // Groups without sortList add nothing. Each entry is copied field by
                        // field, and a missing key gives a null field.
                        if (object.containsKey("sortList")) {
                            JSONArray ja = JSONArray.parseArray(object.getString("sortList"));
                            for (int j = 0; j < ja.size(); j++) {
                                com.alibaba.fastjson.JSONObject o = com.alibaba.fastjson.JSONObject.parseObject(ja.get(j).toString());
                                GroupMemberBean city = new GroupMemberBean();
                                city.setAccountPlaceholder(o.getString("accountPlaceholder"));
                                city.setAreaCode(o.getString("areaCode"));
                                city.setAreaName(o.getString("areaName"));
                                city.setCreateDat(o.getString("createDat"));
                                city.setPasswordPlaceholder(o.getString("passwordPlaceholder"));
                                city.setPingYing(o.getString("pingYing"));
                                city.setUpdateDate(o.getString("updateDate"));
                                // Entries are appended, so a second successful response adds to
                                // the cities already held instead of replacing them.
                                activity.cities.add(city);
                            }
                        }
                    }
                }
                if (activity.cities != null) {
                    // The sorted result replaces the field itself, so later readers of
                    // activity.cities see the sorted list.
                    activity.cities = activity.buildSortedCities(activity.cities);
                }
                activity.initCityList();
            } catch (JSONException e) {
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
        // Delegates so the JSON-error failure shows the same toast as the string variant.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

}
