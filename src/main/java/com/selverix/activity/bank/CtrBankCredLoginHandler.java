/*
 * Handles the login reply for CtrBankCredActi. The outer code is replaced by the code inside
 * "data", and the token from data is saved. Then 0000 moves on to queryResult with the stored
 * token, any other non-empty code hides the loading dialog and shows the server message, and an
 * empty code calls scheduleQuery. JSON errors and network failures both hide the dialog and show a
 * login failure toast.
 */
package com.selverix.activity.bank;

import android.util.Log;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

//登陆返回结果的处理handler
class CtrBankCredLoginHandler extends JsonHttpResponseHandler {
	final CtrBankCredActi activity;

	CtrBankCredLoginHandler(CtrBankCredActi activity) {
		this.activity = activity;
	}
	
	public void onSuccess(int statusCode,
            Header[] headers,
            JSONObject response){
		super.onSuccess(statusCode, headers, response);
		 // A reply without a top-level code, or whose data lacks a code, is ignored and leaves the
		 // dialog showing.
		 if(response.has("code")){
			
			try {
				//获取返回的最大code
				String code=response.getString("code");
				//获取报文S数据
				JSONObject returnData = response.getJSONObject("data");
				
				//获取最终返回值
			    if(returnData.has("code")){
			    	//获取返回的Code
			        code=returnData.getString("code");
			        //获取token
					String  token = returnData.getString("token");
					// The token is saved before the code is checked, so a failed login also
					// replaces the stored token; if data has a code but no token, getString throws
					// and the catch path runs.
					AppPrefs.saveToken("default_settings",activity,"token",token);
					Log.v("返回的code:",code);
					//判断code是否为空
					if (!FormatUtils.isEmpty(code)) {
						//如果为0000用token继续请求
						if (code.equals("0000")) {
							activity.queryResult(AppPrefs.getToken(activity));
							
						}else {//登陆失败，检查提示信息，
							//隐藏提示框
							if (activity.loadingDialog!=null) {
								activity.loadingDialog.hide();
							}
							Toast.makeText(activity, returnData.getString("msg"), Toast.LENGTH_SHORT).show();
							
						}
						
					}else {
						activity.scheduleQuery();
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
	}
	
	public void onFailure(int statusCode,
            Header[] headers,
			String responseString,
			Throwable throwable){
		
		super.onFailure(statusCode, headers, responseString, throwable);
			Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
			if (activity.loadingDialog!=null) {
				activity.loadingDialog.hide();
			}
			
		
		
		
		
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// Forwards to the string variant so both failure paths share the toast and dialog
		// handling; a null errorResponse becomes the text "null".
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
	
}
