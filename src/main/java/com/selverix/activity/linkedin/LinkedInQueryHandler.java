package com.selverix.activity.linkedin;

import android.content.Intent;
import android.widget.Toast;

import com.selverix.activity.momo.MomoReport;
import com.selverix.model.Json.momo.MMResult;
import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the queryResult reply: inner code "0000" opens MomoReport in its LinkedIn form with the
 * result of data.data; any other code shows the server message.
 */
class LinkedInQueryHandler extends JsonHttpResponseHandler {

    final LinkedInActivity search;

    LinkedInQueryHandler(LinkedInActivity search) {
        this.search = search;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {
                com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
                if ("0000".equals(data.getString("code"))) {
                    Intent intent = new Intent(search, MomoReport.class);
                    intent.putExtra("momo", com.alibaba.fastjson.JSONObject.parseObject(data.getString("data"), MMResult.class));
                    intent.putExtra("linkedin", "linkedin");
                    TCAgent.onEvent(search, "领英查询成功", DeviceUtil.getDeviceInfo(search));
                    search.active = false;
                    search.startActivity(intent);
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
        Toast.makeText(search, "获取信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
