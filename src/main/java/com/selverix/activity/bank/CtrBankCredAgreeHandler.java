/*
 * Processes the agreement reply for CtrBankCredActi. A code in the nested data object other than
 * 0000 or 0010 hides the loading dialog and shows the server message. An accepted code saves the
 * returned token, sets queryAllowed and calls checkInterfaceStatus with the stored token. A
 * network failure only reaches the parent handler.
 */
package com.selverix.activity.bank;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

//返回结果的处理handler
class CtrBankCredAgreeHandler extends JsonHttpResponseHandler {
	final CtrBankCredActi activity;

	CtrBankCredAgreeHandler(CtrBankCredActi activity) {
		this.activity = activity;
	}
	
	public void onSuccess(int statusCode,
            Header[] headers,
            JSONObject response){
		super.onSuccess(statusCode, headers, response);
	
		try {
			// "data" is itself a JSON string and is parsed again with fastjson. If it is missing,
			// a JSONException is logged, the loading dialog is hidden and 登录失败 shown.
			com.alibaba.fastjson.JSONObject data=com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
			// A null data object, or one without a code, does nothing and leaves the loading
			// dialog showing.
			if(data!=null&&data.containsKey("code")){
				String code=data.getString("code");
				if(!"0000".equals(code)&&!"0010".equals(code)){
					if (activity.loadingDialog!=null) {
						activity.loadingDialog.hide();
					}
					Toast.makeText(activity.getApplicationContext(), data.getString("msg"),
							Toast.LENGTH_SHORT).show();
						
				}else if(data.containsKey("code")&&data.getString("code").equals("1015")){
					Toast.makeText(activity, data.getString("msg"),
							Toast.LENGTH_SHORT).show();
					if (activity.loadingDialog!=null) {
						activity.loadingDialog.hide();
					}
				}else{//重新取token并检查接口状态
					
					String token =data.getString("token");					
					// The token is written before checkInterfaceStatus reads it back through
					// AppPrefs.getToken, so the next request uses the fresh value.
					AppPrefs.saveToken("default_settings",activity,"token",token);
					// CtrBankCredQueryHandler sets this flag back to false when a query reply is
					// handled.
					activity.queryAllowed=true;
					activity.checkInterfaceStatus(AppPrefs.getToken(activity));
				}
				
			}
			
		
		} catch (JSONException e) {
			e.printStackTrace();
			if (activity.loadingDialog!=null) {
				activity.loadingDialog.hide();
			}
			Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void onFailure(int statusCode,
            Header[] headers,
			String responseString,
			Throwable throwable){
		
		super.onFailure(statusCode, headers, responseString, throwable);
		
		
	}
	
}
