/*
 * Handles the reply to a submitted MomoSearch query. It stores the returned token, then does one
 * of three things: posts a delayed message to the search's handler, shows the server message, or
 * asks the search to query again. Both failure callbacks and any JSON parse error hide the
 * search's progress indicator.
 */
package com.selverix.activity.momo;

import android.os.Message;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交查询后的handler
 */
class MomoPollHandler extends JsonHttpResponseHandler {

    final MomoSearch search;

    MomoPollHandler(MomoSearch search) {
        this.search = search;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // A reply with "code" but no "data" object throws JSONException, which is logged and hides progress.
        if (response.has("code")) {
            try {
                JSONObject data = response.getJSONObject("data");
                // If data has no code key, the reply is dropped: no token is saved and progress
                // stays shown.
                if (data.has("code")) {
                    String code = data.getString("code");
                    // The token is read before code is checked, so a reply without a token throws
                    // into the catch even when code is present.
                    String token = data.getString("token");
                    AppPrefs.saveToken("default_settings", search, "token", token);
                    if (!FormatUtils.isEmpty(code)) {
                        // On "0000" a what=2 message goes to the search's handler after 5000 ms
                        // and active is cleared. Progress is not hidden on this path.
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
                        // An empty code asks the search to schedule another query instead of
                        // ending the search.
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
        // This forwards to the string variant, so both failure callbacks end by hiding progress.
        // String.valueOf turns a null errorResponse into "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
