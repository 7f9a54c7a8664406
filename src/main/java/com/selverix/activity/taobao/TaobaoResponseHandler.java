package com.selverix.activity.taobao;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selverix.model.Json.taobao.TaoBaoResult;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.selverix.util.DeviceUtil;
import com.selverix.util.StringUtils;

/**
 * Handles the report query from the login screen. It opens TaoBaoReport only when the nested
 * status is 0000.
 */
class TaobaoResponseHandler extends JsonHttpResponseHandler {
    final TaobaoActivity activity;

    TaobaoResponseHandler(TaobaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (!StringUtils.isEmpty(response.toString())) {
            Intent intent = new Intent(activity, TaoBaoReport.class);
            if (response.has("data")) {
                // The analytics event fires as soon as data is present, before its status is
                // checked.
                TCAgent.onEvent(activity, "淘宝查询成功", DeviceUtil.getDeviceInfo(activity));
                try {
                    String data = response.getString("data");
                    TaoBaoResult result = com.alibaba.fastjson.JSONObject.parseObject(data, TaoBaoResult.class);
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data);
                    // taobaoRespVo is nested as a string inside data, so it is parsed on its own.
                    // result is parsed from the same data for the intent.
                    com.alibaba.fastjson.JSONObject jsonObject1 = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.getString("taobaoRespVo"));
                    if (jsonObject1.getString("code").equals("0000")) {
                        intent.putExtra("taobao", result);
                        Log.i("taobaos", result.toString());
                        // Polling stops only on 0000. Any other code shows msg and leaves polling
                        // unchanged.
                        activity.polling = false;
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, jsonObject1.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Loading is hidden for every success reply, including ones without data.
        activity.hideLoadingDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.hideLoadingDialog();
        Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
