/*
 * Handles the credit report query reply for CtrBankCredActi. The "data" string is parsed with
 * fastjson, and its creditRespVo object decides the outcome. With an outer code of 0000, an inner
 * code of 1015 shows the server message, and any other inner code logs an analytics event and
 * opens CentralBKRepActivity. Each of these three outcomes sets queryAllowed to false and hides
 * the loading dialog; JSON errors and network failures show a fetch failure toast instead.
 */
package com.selverix.activity.bank;

import android.content.Intent;
import android.widget.Toast;

import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

//查询返回结果的处理handler
class CtrBankCredQueryHandler extends JsonHttpResponseHandler {
	final CtrBankCredActi activity;

	CtrBankCredQueryHandler(CtrBankCredActi activity) {
		this.activity = activity;
	}
	
	public void onSuccess(int statusCode,
            Header[] headers,
            JSONObject response){
		super.onSuccess(statusCode, headers, response);
		String code;
		try {
			// A reply with no top-level code, or a missing creditRespVo, ends the method without
			// hiding the dialog.
			if(response.has("code")){

			code = response.getString("code");
			// 获取源数据
			com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
			com.alibaba.fastjson.JSONObject creditRepVo = com.alibaba.fastjson.JSONObject.parseObject(data.getString("creditRespVo"));
			if (creditRepVo!=null) {
				//如果返回码是0000表示为有效请求．
				if ("0000".equals(code)) {
					if (creditRepVo.getString("code").equals("1015")) {
						Toast.makeText(activity, creditRepVo.getString("msg"), Toast.LENGTH_SHORT).show();
						activity.queryAllowed=false;
						if (activity.loadingDialog!=null) {
							activity.loadingDialog.hide();
						}
					}else{
						//跳转到央行征信报告页面
						Intent intent = new Intent(activity, CentralBKRepActivity.class);
						// The whole data string, not just creditRespVo, is handed to the report
						// screen under the "bank" extra.
						intent.putExtra("bank", response.getString("data"));
						// Sends the event with device info before the report screen is started.
						TCAgent.onEvent(activity, "央行征信查询成功", DeviceUtil.getDeviceInfo(activity));
						activity.startActivity(intent);
						activity.queryAllowed=false;
						if (activity.loadingDialog!=null) {
							activity.loadingDialog.hide();
						}
					}
					
				}else {
					// An outer code other than 0000 still shows creditRespVo's message rather than
					// a fixed text.
					activity.queryAllowed=false;
					if (activity.loadingDialog!=null) {
						activity.loadingDialog.hide();
					}
					//提示错误信息
					Toast.makeText(activity.getApplicationContext(), creditRepVo.getString("msg"),
							Toast.LENGTH_SHORT).show();
				}
			
			}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			if (activity.loadingDialog!=null) {
				activity.loadingDialog.hide();
			}
			Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	public void onFailure(int statusCode,
            Header[] headers,
			String responseString,
			Throwable throwable){
		
		super.onFailure(statusCode, headers, responseString, throwable);
		if (activity.loadingDialog!=null) {
			activity.loadingDialog.hide();
		}
		Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// Forwards to the string variant so both failure paths hide the dialog and toast the same
		// way; a null errorResponse becomes "null".
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
	
}
