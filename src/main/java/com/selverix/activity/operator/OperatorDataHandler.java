/*
 * Handles the JSON reply that fills the operator summary screen. It takes the "data" value, parses
 * it again as JSON, reads its inner "data" string and hands that to OperatorActivity.parseResult.
 * After that it redraws through initViews34. Replies without a top-level "data" key are ignored.
 */
package com.selverix.activity.operator;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class OperatorDataHandler extends JsonHttpResponseHandler {
    final OperatorActivity activity;

    OperatorDataHandler(OperatorActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {
                // The outer "data" holds JSON text, so fastjson parses it a second time. If the
                // inner "data" key is missing, getString yields null and that null is what
                // parseResult receives.
                String dataStr = com.alibaba.fastjson.JSONObject
                        .parseObject(response.getString("data")).getString("data");
                // initViews34 runs only if parseResult returns without throwing. Any exception is
                // printed and dropped, leaving the screen as it was.
                activity.parseResult(dataStr);
                activity.initViews34();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A failure only goes to the superclass, and the screen gets no feedback.
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
