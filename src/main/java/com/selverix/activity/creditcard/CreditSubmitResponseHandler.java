/*
 * Handles the submit reply in CreditActivity: any reply that maps to a CreditResp opens
 * CreditRepMain with it, notifies callbacks registered under CreditFrag's simple name, records an
 * analytics event and hides the loading dialog. Unlike CreditQueryResponseHandler, it checks no
 * code and does not finish the activity, so CreditActivity stays on the back stack.
 */
package com.selverix.activity.creditcard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.selverix.event.CallbackRegistry;
import com.selverix.fragment.CreditFrag;
import com.selverix.model.Json.creditcard.CreditResp;
import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONObject;

class CreditSubmitResponseHandler extends JsonHttpResponseHandler {

	final CreditActivity activity;
	
	CreditSubmitResponseHandler(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		Log.i("responseString", response.toString());
		CreditResp resp = com.alibaba.fastjson.JSONObject.parseObject(response.toString(), CreditResp.class);
		// If fastjson yields null, nothing happens and the loading dialog stays up.
		if (resp != null) {
			Intent intent = new Intent(activity, CreditRepMain.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("response", resp);
			intent.putExtra("response", bundle);
			CallbackRegistry.getInstance().dispatch(CreditFrag.class.getSimpleName(), new HashMap<String, Object>());
			TCAgent.onEvent(activity, "信用卡账单查询成功", DeviceUtil.getDeviceInfo(activity));
			activity.startActivity(intent);
			activity.hideLoadingDialog();
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		// A failure shows a fixed toast through activity.context before the dialog is hidden.
		Toast.makeText(activity.context, "获取信息失败", Toast.LENGTH_SHORT).show();
		activity.hideLoadingDialog();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// A JSON error body is turned into text, "null" when absent, and handled as a text
		// failure.
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
