/*
 * Handles the query-result reply for MomoSearch. The data field is parsed again with fastjson, and
 * when its code is "0000" the inner data string becomes an MMResult, passed to MomoReport as the
 * extra "momo". A success also records an event with device info and clears search.active before
 * the report starts. Progress is hidden after every onSuccess, whether the report opened, a
 * message was shown or parsing failed.
 */
package com.selverix.activity.momo;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selverix.model.Json.momo.MMResult;
import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询结果handler
 */
class MomoQueryHandler extends JsonHttpResponseHandler {

    final MomoSearch search;

    MomoQueryHandler(MomoSearch search) {
        this.search = search;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Intent bundle = new Intent(search, MomoReport.class);

        Log.i("reqstatus", response.toString());
        if (response.has("data")) {
            try {

                // getString gives the data value as text even when it is a nested object, and
                // fastjson then parses that text again.
                com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));

                String mom = data.getString("data");
                // A missing code makes fastjson's getString return null, so equals throws a
                // NullPointerException that the RuntimeException catch below takes.
                if (data.getString("code").equals("0000")) {
                    bundle.putExtra("momo", (MMResult) com.alibaba.fastjson.JSONObject.parseObject(mom, MMResult.class));
                    TCAgent.onEvent(search, "脉脉查询成功", DeviceUtil.getDeviceInfo(search));
                    search.active = false;
                    search.startActivity(bundle);
                } else {
                    Toast.makeText(search, data.getString("msg"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        }
        search.hideProgress();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        search.hideProgress();
        // Both failure callbacks end here, so an HTTP error hides progress and shows a fixed
        // failure toast.
        Toast.makeText(search, "获取信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
