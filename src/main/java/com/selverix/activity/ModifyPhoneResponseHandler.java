/*
 * Handles the phone-change check for ModifyPhoneNo. When "data" is present, code "0000" or "0001"
 * opens ResetPhone with the entered number, and any other code shows the server's "msg" as a
 * toast. A failed request shows a fixed error toast.
 */
package com.selverix.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selverix.callback.LoadingResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ModifyPhoneResponseHandler extends LoadingResponseHandler {
	final ModifyPhoneNo activity;
	ModifyPhoneResponseHandler(final ModifyPhoneNo pThis, Context context){
		super(context);
		activity = pThis;
	}

	@Override
	protected void onSuccessWithJson(int arg0, Header[] arg1,
			JSONObject arg2) {
		// A response lacking "data" is ignored entirely, even when it carries a code.
		boolean contains1 = arg2.has("data");
		try {
			if (contains1) {
				String checkcode = arg2.getString("code");
				if (checkcode.equals("0001") || checkcode.equals("0000")) {
					Intent intent = new Intent(activity,
							ResetPhone.class);
					// The number is read from the input when the response arrives, not when the
					// request was sent.
					intent.putExtra("no", activity.phoneInput.getText().toString());
					activity.startActivity(intent);

				} else {
					Toast.makeText(activity, arg2.getString("msg"),
							Toast.LENGTH_SHORT).show();
				}
				Log.v("checkcode", "验证码是:" + checkcode);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailureWithError(int arg0, Header[] arg1, Throwable arg2,
			JSONObject arg3) {
		Toast.makeText(activity, "验证码错误", Toast.LENGTH_SHORT).show();
	}

}
