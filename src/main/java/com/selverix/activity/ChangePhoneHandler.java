/*
 * Handles the server's reply to a phone number change made from ResetPhone. On code "0000" it
 * saves the new phone as the user name, closes the settings screens, clears the stored login,
 * tells other parts of the app to reset through a broadcast and a CallbackRegistry dispatch, opens
 * LoginActivity and finishes ResetPhone. Any other code shows the server's "msg" text. Transport
 * failures only show a toast.
 */
package com.selverix.activity;

import android.content.Intent;
import android.widget.Toast;

import com.selverix.activity.login.LoginActivity;
import com.selverix.event.CallbackRegistry;
import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ChangePhoneHandler extends JsonHttpResponseHandler {
    final ResetPhone owner;

    ChangePhoneHandler(ResetPhone resetPhone) {
        this.owner = resetPhone;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // A reply without "code" is ignored with no feedback.
        if (response.has("code")) {
            try {
                if ("0000".equals(response.getString("code"))) {
                    Toast.makeText(owner, "修改成功,请重新登录", Toast.LENGTH_LONG).show();
                    // The new number is read from phoneEdit before any activity is finished, while
                    // the field still holds the user's input.
                    AppPrefs.saveUserName(owner, owner.phoneEdit.getText().toString());
                    // Finishes SettingActivity and ModifyPhoneNo through their static instance fields
                    // while they are set.
                    if (SettingActivity.instance != null) {
                        SettingActivity.instance.finish();
                    }
                    if (ModifyPhoneNo.instance != null) {
                        ModifyPhoneNo.instance.finish();
                    }
                    // Stored user info and password are overwritten with empty strings and the
                    // logged-in flag is cleared, so the next launch asks for credentials.
                    AppPrefs.saveUserInfo(owner, "");
                    AppPrefs.savePassword(owner, "");
                    AppPrefs.setLoggedIn(owner, false);
                    // Receivers registered for the "com.login" action get a "reset" extra set to
                    // "reset".
                    Intent tageIntent = new Intent();
                    tageIntent.setAction("com.login");
                    tageIntent.putExtra("reset", "reset");
                    owner.sendBroadcast(tageIntent);
                    // Listeners under "tag" get the key "reset2", which differs from the key used
                    // by the verification submit.
                    HashMap<String, Object> callback3 = new HashMap<>();
                    callback3.put("reset2", "reset");
                    CallbackRegistry.getInstance().dispatch("tag", callback3);
                    // LoginActivity is started before ResetPhone finishes, so the user lands on
                    // the login screen.
                    Intent intent = new Intent(owner, LoginActivity.class);
                    owner.startActivity(intent);
                    if (ResetPhone.instance != null) {
                        ResetPhone.instance.finish();
                    }
                    return;
                }
                // If "msg" is missing, getString throws and the exception is only logged, so no
                // toast is shown.
                Toast.makeText(owner, response.getString("msg"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(owner, "修改失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error replies reuse the String overload, so both failure kinds show the same toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
