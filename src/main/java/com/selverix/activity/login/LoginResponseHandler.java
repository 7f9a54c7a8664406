/*
 * Processes the login reply requested by LoginClickListener. On code 0000 with a data field, it
 * stores the user record and credentials and marks the session logged in. It then broadcasts which
 * tab fragment to show and starts the main screen. Any other code, or a transport failure, shows a
 * toast. This handler dismisses the loading dialog that LoginActivity keeps.
 */
package com.selverix.activity.login;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selverix.MainActivity;
import com.selverix.fragment.BankCreditFrag;
import com.selverix.fragment.EbusiFrag;
import com.selverix.fragment.ExcelledFrag;
import com.selverix.fragment.LinkedInFrag;
import com.selverix.fragment.MaimaiFrag;
import com.selverix.fragment.RecordInsuFrag;
import com.selverix.fragment.RecordOperatorFrag;
import com.selverix.fragment.RecordSsecurityFrag;
import com.selverix.fragment.TaobaoFrag;
import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录请求回调
 */
class LoginResponseHandler extends JsonHttpResponseHandler {
	
/**
 * Gives access to the login screen's fields and loading dialog through loginListener.activity.
 */
final LoginClickListener loginListener;
	
	LoginResponseHandler(final LoginClickListener loginClickListener){
		this.loginListener = loginClickListener;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {
			String code = response.getString("code");
			if (code.equals("0000")) {
				String data = null;
				if (response != null && response.has("data")) {
					try {
						data = response.getString("data");
						// The parsed object is not kept; the call matters only because a fastjson
						// parse failure throws before anything below is saved.
						com.alibaba.fastjson.JSONObject.parseObject(data);
						AppPrefs.saveUserInfo(loginListener.activity,
								data); 
						// Credentials are stored trimmed, so later comparisons, such as the
						// old-password check on the modify screen, compare against trimmed text.
						AppPrefs.saveUserName(loginListener.activity, loginListener.activity.usernameEdit
								.getText().toString().trim());
						AppPrefs.savePassword(loginListener.activity, loginListener.activity.passwordEdit
								.getText().toString().trim()); 
						AppPrefs.setLoggedIn(loginListener.activity, true);
						 
						Intent mainIntent = new Intent(loginListener.activity,
								MainActivity.class); 

						// Maps the saved tab index to a fragment's simple class name; for example,
						// 2 gives RecordOperatorFrag, and an index outside 0 to 8 leaves the name
						// empty.
						int jumpPageNum = AppPrefs.getTabs(loginListener.activity);
						String viewName = "";
						switch (jumpPageNum) {
						case 0:
							viewName = RecordInsuFrag.class.getSimpleName();
							break;
						case 1:
							viewName = RecordSsecurityFrag.class.getSimpleName();
							break;
						case 2:
							viewName = RecordOperatorFrag.class.getSimpleName();
							break;
						case 3:
							viewName = EbusiFrag.class.getSimpleName();
							break;
						case 4:
							viewName = BankCreditFrag.class.getSimpleName();
							break;
						case 5:
							viewName = ExcelledFrag.class.getSimpleName();
							break;
						case 6:
							viewName = TaobaoFrag.class.getSimpleName();
							break;
						case 7:
							viewName = MaimaiFrag.class.getSimpleName();
							break;
						case 8:
							viewName = LinkedInFrag.class.getSimpleName();
							break;
						default:
							break;
						}

						// 广播通知要显示的页面
						Intent intent = new Intent();
						// Broadcast on the com.login action with the chosen name under fragname;
						// it goes out before MainActivity is started.
						intent.setAction("com.login");
						intent.putExtra("fragname", viewName);
						loginListener.activity.sendBroadcast(intent);
						 
						loginListener.activity.startActivity(mainIntent);
						Log.d("userinfo", data);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (loginListener.activity.loadingDialog8 != null) {
						loginListener.activity.loadingDialog8.dismiss();
					}
				}
			}else {
				// Any code other than 0000 lands here, not only a wrong password.
				Toast.makeText(loginListener.activity, "\u7528\u6237\u9a8c\u8bc1\u5931\u8d25",
						Toast.LENGTH_SHORT).show();
				if (loginListener.activity.loadingDialog8 != null) {
					loginListener.activity.loadingDialog8.dismiss();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		 
		Toast.makeText(loginListener.activity, "\u7528\u6237\u767b\u5f55\u5931\u8d25",
				Toast.LENGTH_SHORT).show();
		if (loginListener.activity.loadingDialog8 != null) {
			loginListener.activity.loadingDialog8.dismiss();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// String.valueOf turns a null error body into the text "null", so the string variant still
		// runs and shows the toast.
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
