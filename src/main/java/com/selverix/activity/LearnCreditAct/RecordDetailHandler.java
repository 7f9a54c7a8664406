package com.selverix.activity.LearnCreditAct;

import com.selverix.model.Json.expelled.ExpelledData;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class RecordDetailHandler extends JsonHttpResponseHandler {

    final ExpelledReport report;
    RecordDetailHandler(ExpelledReport report) {
        this.report = report;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // The report is nested two levels deep: the response's "data" string is parsed, and
            // that object's own "data" field holds the ExpelledData JSON.
            com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
            String expelled = object.getString("data");

            report.expelledData = com.alibaba.fastjson.JSONObject.parseObject(expelled, ExpelledData.class);

            // 展示报告
            report.showReport();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
