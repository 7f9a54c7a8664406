package com.selverix.activity.linkedin;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to queryLinkedin: inner codes "0000" and "0010" store the token and schedule
 * the status poll; any other inner code shows the server message.
 */
class LinkedInTokenHandler extends JsonHttpResponseHandler {

    final LinkedInActivity search;

    LinkedInTokenHandler(LinkedInActivity search) {
        this.search = search;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            if (response.has("data")) {
                if ("0000".equals(response.getString("code"))) {
                    JSONObject data = response.getJSONObject("data");
                    String code = data.getString("code");
                    if ("0000".equals(code) || "0010".equals(code)) {
                        search.token = data.getString("token");
                        AppPrefs.saveToken("default_settings", search, "token", search.token);
                        search.token = AppPrefs.getToken(search);
                        search.scheduleQuery();
                        search.active = true;
                    } else {
                        Toast.makeText(search, data.getString("msg"), Toast.LENGTH_SHORT).show();
                        search.hideProgress();
                    }
                } else {
                    Toast.makeText(search, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    search.hideProgress();
                }
            }
        } catch (JSONException e) {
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
