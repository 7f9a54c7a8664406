/*
 * Feeds a records reply into SsecurityActivity. When the JSON has "data", parseResponse reads it
 * and fillBaseInfo then fills the screen. Any exception from either call is printed and swallowed,
 * leaving the screen unchanged. A failure runs only the base handler.
 */
package com.selverix.activity.ssecurity;


import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class SsecurityRecordsHandler extends JsonHttpResponseHandler {
    final SsecurityActivity ssecurityActivity;

    SsecurityRecordsHandler(SsecurityActivity ssecurityactivity) {
        super();
        ssecurityActivity = ssecurityactivity;
    }

    public void onSuccess(int i, Header aheader[], JSONObject jsonobject) {
        super.onSuccess(i, aheader, jsonobject);
        if (jsonobject.has("data")) {
            try {
                ssecurityActivity.parseResponse(jsonobject);
                // fillBaseInfo runs only if parseResponse returned without throwing.
                ssecurityActivity.fillBaseInfo();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        // No UI change happens on failure; only the library's default handling runs.
        super.onFailure(statusCode, headers, response, throwable);
    }
}
