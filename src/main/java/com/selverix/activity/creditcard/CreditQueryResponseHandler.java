/*
 * Handles the final query reply for CheckCardCode. When the inner data.code is 0000, it parses the
 * whole reply into CreditResp, opens CreditRepMain with it, notifies callbacks registered under
 * CreditFrag's simple name, records an analytics event and closes CheckCardCode. Otherwise, and on
 * network failure, it hides the loading dialog and shows a toast.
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
import org.json.JSONException;
import org.json.JSONObject;

class CreditQueryResponseHandler extends JsonHttpResponseHandler {

	final CheckCardCode code;
	
	CreditQueryResponseHandler(CheckCardCode code) {
		this.code = code;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		Log.i("linkeinResponse", response.toString());

		if (response.has("data")) {
			try {
				// The data field is read as text and parsed again with fastjson to get its code
				// and msg.
				com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
				String str = data.getString("data");
				String logCode = data.getString("code");
				if (logCode.equals("0000")) {
					// The full reply, not only data, is mapped to CreditResp;
					// CreditReportResponseHandler maps its replies the same way and reads
					// getData().getCardList().
					CreditResp resp = com.alibaba.fastjson.JSONObject.parseObject(response.toString(), CreditResp.class);
					Intent intent = new Intent(code, CreditRepMain.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("response", resp);
					intent.putExtra("response", bundle);
					CallbackRegistry.getInstance().dispatch(CreditFrag.class.getSimpleName(), new HashMap<String, Object>());
					TCAgent.onEvent(code, "信用卡账单查询成功", DeviceUtil.getDeviceInfo(code));
					// canQuery is cleared, as DialogDismissListener and LoginResponseHandler also
					// do when this screen ends.
					code.canQuery = false;
					code.startActivity(intent);
					code.finish();
				} else {
					// Other codes hide the dialog and show data.msg. The screen stays open.
					if (code.loadingDialog != null) {
						code.loadingDialog.hide();
					}
					Toast.makeText(code, data.getString("msg"), Toast.LENGTH_SHORT).show();
					
				}

			} catch (JSONException e) {
				// A JSONException is only logged, and the loading dialog stays up.
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		if (code.loadingDialog != null) {
			code.loadingDialog.hide();
		}
		Toast.makeText(code, "获取信息失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
