/*
 * Handles a reply that carries a login token for SsecurityLoginActivity. The token inside the
 * "data" object is saved before anything else. The nested code then picks the next step: 0000
 * calls queryResult with the token, any other non-empty code shows the nested msg and hides the
 * loading dialog, and an empty code calls scheduleStatusPoll. Both failure callbacks and parse
 * errors hide the dialog.
 */
package com.selverix.activity.ssecurity;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class LoginTokenHandler extends JsonHttpResponseHandler {
    final SsecurityLoginActivity loginActivity;

    LoginTokenHandler(SsecurityLoginActivity ssecuritylogin) {
        super();
        loginActivity = ssecuritylogin;
    }

    public void onFailure(int i, Header aheader[], String s, Throwable throwable) {
        super.onFailure(i, aheader, s, throwable);
        if (loginActivity.loadingDialog != null && loginActivity.loadingDialog.isShowing()) {
            loginActivity.loadingDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // String.valueOf turns a null errorResponse into "null" before delegating to the text
        // overload.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    public void onSuccess(int i, Header aheader[], JSONObject jsonobject) {
        super.onSuccess(i, aheader, jsonobject);
        if (jsonobject.has("code"))
            try {
                // The outer code is read but its value is dropped; only the nested code inside
                // "data" steers what follows.
                jsonobject.getString("code");
                // "data" must be a JSON object that holds "token". If either is missing,
                // JSONException leads to the failure toast below.
                JSONObject jsonobject1 = jsonobject.getJSONObject("data");
                String s = jsonobject1.getString("token");
                AppPrefs.saveToken("default_settings", loginActivity, "token", s);
                // When "data" has no "code", nothing happens after the token is saved: no query,
                // no poll and no change to the dialog.
                if (jsonobject1.has("code")) {
                    String s1 = jsonobject1.getString("code");
                    // For example, code "0000" starts queryResult with the token just saved, code
                    // "" goes on to scheduleStatusPoll, and any other text shows msg.
                    if (!FormatUtils.isEmpty(s1)) {
                        if (s1.equals("0000"))
                            loginActivity.queryResult(s);
                        else {
                            Toast.makeText(loginActivity, jsonobject1.getString("msg"), Toast.LENGTH_SHORT).show();
                            if (loginActivity.loadingDialog != null)
                                loginActivity.loadingDialog.hide();
                        }
                        // Returning here keeps the non-empty-code paths from also scheduling a
                        // poll.
                        return;
                    }
                    loginActivity.scheduleStatusPoll();
                    return;
                }
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
                Toast.makeText(loginActivity, "登录失败", Toast.LENGTH_SHORT).show();
                if (loginActivity.loadingDialog != null)
                    loginActivity.loadingDialog.hide();
            }
    }
}
