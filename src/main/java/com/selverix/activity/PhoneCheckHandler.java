/*
 * Handles the check of whether a new phone number is free, from ResetPhone. Code "4011" marks the
 * number as registered and shows a toast. Any other code clears the flag and asks ResetPhone to
 * send an SMS code.
 */
package com.selverix.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PhoneCheckHandler extends JsonHttpResponseHandler {
    final ResetPhone owner;

    PhoneCheckHandler(ResetPhone resetPhone) {
        this.owner = resetPhone;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // There is no has("code") check, so a reply without "code" throws. The exception is
            // only logged, leaving phoneRegistered unchanged and sending no SMS request.
            if ("4011".equals(response.getString("code"))) {
                Toast.makeText(owner, "号码已经注册,无法修改", Toast.LENGTH_SHORT).show();
                owner.phoneRegistered = true;
                return;
            }
            owner.phoneRegistered = false;
            owner.requestSmsCode();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Only the String failure overload is overridden, and it adds no toast, so a failed check
        // gives the user no feedback.
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
