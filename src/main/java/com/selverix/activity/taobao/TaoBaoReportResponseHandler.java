package com.selverix.activity.taobao;


import com.selverix.model.Json.taobao.TaoBaoResult;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Loads report data into TaoBaoReport and binds it to the views.
 */
class TaoBaoReportResponseHandler extends JsonHttpResponseHandler {
    final TaoBaoReport report;

    TaoBaoReportResponseHandler(TaoBaoReport report) {
        this.report = report;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {
                String data = response.getString("data");
                // The result is stored on the report before bindViews, so binding reads the new
                // data.
                report.taoBaoResult = com.alibaba.fastjson.JSONObject.parseObject(data, TaoBaoResult.class);
                report.bindViews();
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
