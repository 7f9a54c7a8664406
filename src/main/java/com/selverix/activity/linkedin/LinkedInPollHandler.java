package com.selverix.activity.linkedin;

import android.os.Message;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles one status poll: "0000" fetches the result 5 s later, an empty code polls again, any
 * other code shows the server message.
 */
class LinkedInPollHandler extends JsonHttpResponseHandler {

    final LinkedInActivity search;

    LinkedInPollHandler(LinkedInActivity search) {
        this.search = search;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("code")) {
            try {
                JSONObject data = response.getJSONObject("data");
                if (data.has("code")) {
                    String code = data.getString("code");
                    String token = data.getString("token");
                    AppPrefs.saveToken("default_settings", search, "token", token);
                    if (!FormatUtils.isEmpty(code)) {
                        if (code.equals("0000")) {
                            Message message = search.handler.obtainMessage();
                            message.what = 2;
                            search.handler.sendMessageDelayed(message, 5000L);
                            search.active = false;
                        } else {
                            Toast.makeText(search, data.getString("msg"), Toast.LENGTH_SHORT).show();
                            search.hideProgress();
                        }
                    } else {
                        search.scheduleQuery();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                search.hideProgress();
            }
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
