package com.selverix.activity.taobao;

import android.content.Intent;
import android.widget.Toast;

import com.selverix.model.Json.taobao.TaoBaoResult;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.selverix.util.DeviceUtil;

/**
 * Handles the report fetch from the verification screen. On success it opens TaoBaoReport with the
 * parsed result.
 */
class TaoBaoVerifyResponseHandler extends JsonHttpResponseHandler {
    final CheckCodeVerify verify;

    TaoBaoVerifyResponseHandler(CheckCodeVerify verify) {
        this.verify = verify;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {
                Intent intent = new Intent(verify, TaoBaoReport.class);
                // data is a JSON string parsed twice: into TaoBaoResult for the intent, and raw to
                // read the nested taobaoRespVo status.
                String data = response.getString("data");
                com.alibaba.fastjson.JSONObject jsonObject1 = com.alibaba.fastjson.JSONObject.parseObject(data);
                TaoBaoResult result = com.alibaba.fastjson.JSONObject.parseObject(data, TaoBaoResult.class);
                com.alibaba.fastjson.JSONObject taobaoRespVo = com.alibaba.fastjson.JSONObject.parseObject(jsonObject1.getString("taobaoRespVo"));
                // Only code 0000 in taobaoRespVo opens the report; otherwise its msg is shown.
                // Either way polling stops and the screen finishes.
                if (taobaoRespVo.getString("code").equals("0000")) {
                    intent.putExtra("taobao", result);
                    TCAgent.onEvent(verify, "淘宝查询成功", DeviceUtil.getDeviceInfo(verify));
                    verify.startActivity(intent);
                } else {
                    Toast.makeText(verify, taobaoRespVo.getString("msg"), Toast.LENGTH_SHORT).show();
                }
                verify.polling = false;
                verify.finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs for every success reply, with or without data.
        if (verify.loadingDialog != null) {
            verify.loadingDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        if (verify.loadingDialog != null) {
            verify.loadingDialog.hide();
        }
        Toast.makeText(verify, "获取信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
