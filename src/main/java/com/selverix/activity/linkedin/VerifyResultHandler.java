package com.selverix.activity.linkedin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.activity.loseCredit.LoseRepEnter;
import com.selverix.event.CallbackRegistry;
import com.selverix.fragment.LoseCreditFrag;
import com.selverix.model.Json.losecredit.CreditResponse;
import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;

import org.apache.http.Header;

/**
 * Handles the queryResult reply as the shixin query does: the whole reply is bound to
 * CreditResponse, LoseCreditFrag listeners are told, and LoseRepEnter opens with it under
 * "bundle"/"model". The screen then closes.
 */
class VerifyResultHandler extends JsonHttpResponseHandler {
    final CheckCodeVerify2 verify;

    VerifyResultHandler(CheckCodeVerify2 verify) {
        this.verify = verify;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        verify.dismissLoading();
        CreditResponse creditResponse = JSONObject.parseObject(response.toString(), CreditResponse.class);
        Intent intent = new Intent(verify, LoseRepEnter.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", creditResponse);
        intent.putExtra("bundle", bundle);
        CallbackRegistry.getInstance().dispatch(LoseCreditFrag.class.getSimpleName(), new HashMap<String, Object>());
        TCAgent.onEvent(verify, "失信人被执行查询成功", DeviceUtil.getDeviceInfo(verify));
        verify.startActivity(intent);
        verify.polling = false;
        verify.finish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(verify, "获取信息失败", Toast.LENGTH_SHORT).show();
        verify.dismissLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
