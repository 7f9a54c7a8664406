/*
 * Handles the token reply that starts a MomoSearch. When both the outer and the inner code are
 * accepted, it saves the token, reloads search.token from AppPrefs, schedules the query and marks
 * the search active. Other codes show the server message and hide progress, and both failure
 * callbacks hide progress too.
 */
package com.selverix.activity.momo;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class MomoTokenHandler extends JsonHttpResponseHandler {

    final MomoSearch search;

    MomoTokenHandler(MomoSearch search) {
        this.search = search;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // A reply without data does nothing at all and leaves progress shown.
        boolean has = response.has("data");
        try {
            if (has) {
                // Any outer code other than "0000" shows the server message and hides the
                // progress.
                if ("0000".equals(response.getString("code"))) {
                    try {
                        JSONObject data = response.getJSONObject("data");
                        String code = data.getString("code");
                        // Inner codes "0000" and "0010" are both treated as success.
                        if ("0000".equals(code) || "0010".equals(code)) {
                            search.token = data.getString("token");
                            AppPrefs.saveToken("default_settings", search, "token", search.token);
                            search.token = AppPrefs.getToken(search);
                            search.scheduleQuery();
                            // active is set only after scheduleQuery returns, so any read of
                            // active inside scheduleQuery still sees the earlier value.
                            search.active = true;
                        } else {
                            Toast.makeText(search, data.getString("msg"), Toast.LENGTH_SHORT).show();
                            search.hideProgress();
                        }
                    } catch (JSONException e) {
                        // An inner parse error is only printed; progress is not hidden on this
                        // path.
                        e.printStackTrace();
                    }
                } else {
                    // optString does not throw when msg is absent, unlike the getString used on
                    // the inner branch.
                    Toast.makeText(search, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    search.hideProgress();
                }
            }

        } catch (JSONException e) {
            // This is reached when the outer code key is absent, and progress stays shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        search.hideProgress();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
