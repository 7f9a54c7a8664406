package com.selverix.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server's reply to saving a suggestion from Sugesstion. Code "0000" shows a success
 * toast, hides the loading indicator and closes the activity. Any other code or failure shows a
 * failure toast and hides the indicator.
 */
class SaveResponseHandler extends JsonHttpResponseHandler {
    final Sugesstion owner;

    SaveResponseHandler(Sugesstion sugesstion) {
        this.owner = sugesstion;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // A reply without "code" throws. The exception is only logged, so the loading
            // indicator stays on screen.
            if (response.getString("code").equals("0000")) {
                Toast.makeText(owner, "保存成功", Toast.LENGTH_SHORT).show();
                owner.hideLoading();
                owner.finish();
                return;
            }
            Toast.makeText(owner, "保存失败", Toast.LENGTH_SHORT).show();
            owner.hideLoading();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(owner, "保存失败", Toast.LENGTH_SHORT).show();
        owner.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // This overload calls super with its own arguments instead of delegating to the String
        // overload. Each failure path therefore shows exactly one toast.
        super.onFailure(statusCode, headers, throwable, errorResponse);
        Toast.makeText(owner, "保存失败", Toast.LENGTH_SHORT).show();
        owner.hideLoading();
    }
}
