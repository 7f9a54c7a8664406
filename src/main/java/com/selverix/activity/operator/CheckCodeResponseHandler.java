/*
 * Handles the reply to OperatorLoginActivity's login status check and picks the next step from the
 * inner "data" code. Whenever data carries a code, its token is saved to AppPrefs before the code
 * is examined. Code "0000" sends message 10000 to the activity's handler two seconds later, "0001"
 * hands over to EbusiCheckCode, an empty code asks the activity to poll again through
 * scheduleStatusPoll, and any other code shows the server's "msg" and hides the dialog.
 */
package com.selverix.activity.operator;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.selverix.activity.ebusiness.EbusiCheckCode;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CheckCodeResponseHandler extends JsonHttpResponseHandler {
    final OperatorLoginActivity activity;

    CheckCodeResponseHandler(OperatorLoginActivity activity) {
        super();
        this.activity = activity;
    }

    public void onSuccess(int i, Header[] headers, JSONObject response) {
        super.onSuccess(i, headers, response);
        if (response.has("code")) {
            try {
                // The outer code's value is not used. A missing "data" object or "token" field
                // throws JSONException, which is handled below by hiding the dialog.
                response.getString("code");
                JSONObject json = response.getJSONObject("data");
                if (json.has("code")) {
                    String code = json.getString("code");
                    String token = json.getString("token");
                    AppPrefs.saveToken("default_settings",activity,"token",token);
                    if (!FormatUtils.isEmpty(code)) {
                        if (code.equals("0000")) {
                            Message message = activity.handler.obtainMessage();
                            message.what = 10000;
                            // The progress dialog is not hidden in this branch, so it stays up
                            // through the 2000 ms delay.
                            activity.handler.sendMessageDelayed(message, 2000L);
                            activity.queryEnabled = false;
                        } else if (code.equals("0001")) {
                            if (activity.progressDialog != null) {
                                activity.progressDialog.hide();
                            }
                            Intent intent = new Intent(activity, EbusiCheckCode.class);
                            intent.putExtra("no", activity.accountInput.getText().toString());
                            intent.putExtra("token", token);
                            intent.putExtra("model",
                                    "ss");
                            intent.putExtra("key", "operator");
                            // region is copied into the intent before it is cleared two lines
                            // down, so EbusiCheckCode receives the value that
                            // ProvinceQueryResponseHandler set while the activity's field goes
                            // back to empty.
                            intent.putExtra("specialprovince", activity.region);
                            activity.queryEnabled = false;
                            activity.region = "";
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, json.getString("msg"),
                                    Toast.LENGTH_SHORT).show();
                            if (activity.progressDialog != null) {
                                activity.progressDialog.hide();
                            }

                        }
                    } else {
                        activity.scheduleStatusPoll();

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                if (activity.progressDialog != null) {
                    activity.progressDialog.hide();
                }
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
