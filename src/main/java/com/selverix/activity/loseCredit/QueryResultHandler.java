package com.selverix.activity.loseCredit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.event.CallbackRegistry;
import com.selverix.fragment.LoseCreditFrag;
import com.selverix.model.Json.losecredit.CreditResponse;
import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;

import org.apache.http.Header;

/**
 * Last step of the query. It parses the result, notifies LoseCreditFrag listeners, records an
 * analytics event, then opens the report list.
 */
class QueryResultHandler extends JsonHttpResponseHandler {
	final LoseCreditLogin login;
	QueryResultHandler(LoseCreditLogin login) {
		this.login = login;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		Log.i("responseString", response.toString());
		login.hideLoadingDialog();
		// The result is kept on the login activity and also passed under "model" in the "bundle"
		// extra, which are the keys LoseRepEnter reads.
		login.creditResponse = JSONObject.parseObject(response.toString(),CreditResponse.class);
		Intent intent = new Intent(login,LoseRepEnter.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("model", login.creditResponse);
		intent.putExtra("bundle", bundle);
		// Sent with an empty map, so listeners under LoseCreditFrag's simple name receive only the
		// signal.
		CallbackRegistry.getInstance().dispatch(LoseCreditFrag.class.getSimpleName(),new HashMap<String, Object>());
		TCAgent.onEvent(login,"失信人被执行查询成功", DeviceUtil.getDeviceInfo(login));
		login.startActivity(intent);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		// A failure keeps the login screen open for another try.
		Toast.makeText(login.context, "获取信息失败", Toast.LENGTH_SHORT).show();
		login.hideLoadingDialog();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
