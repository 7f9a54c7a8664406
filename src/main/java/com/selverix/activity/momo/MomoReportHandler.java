/*
 * Loads a report into a MomoReport that is already open. It parses the reply's data field again
 * with fastjson, maps the inner data string to an MMResult and asks the report to build and fill
 * its views. Any exception along the way is only printed, and a failed request does nothing beyond
 * what the base class does.
 */
package com.selverix.activity.momo;


import com.selverix.model.Json.momo.MMResult;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class MomoReportHandler extends JsonHttpResponseHandler {

    final MomoReport report;

    MomoReportHandler(MomoReport report) {
        this.report = report;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {

                // This is the same two-level unwrapping as the query reply: the outer data first,
                // then an inner data string.
                com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));

                String result = data.getString("data");

                report.mmResult = com.alibaba.fastjson.JSONObject.parseObject(result, MMResult.class);
                // mmResult is assigned before initViews and fillCardInfo run.
                report.initViews();
                report.fillCardInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
