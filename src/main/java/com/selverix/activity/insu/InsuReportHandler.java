/*
 * Fills InsuReportActivity from the report response. The outer "data" string is parsed, and its
 * own "data" field is read into basicInsu and into a raw object. From that object the "details"
 * and "loadInfo" strings are kept both raw and parsed, into payInDetails and loanInfo. Only then
 * are the views looked up, the click listeners attached and fillViews called. Failures are passed
 * to the superclass and nothing else happens.
 */
package com.selverix.activity.insu;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.selverix.R;
import com.selverix.model.Json.BasicInsu;
import com.selverix.model.Json.LoanInfo;
import com.selverix.model.Json.PayInDetal;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class InsuReportHandler extends JsonHttpResponseHandler {

    final InsuReportActivity activity;

    InsuReportHandler(InsuReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
                // d starts empty, so a missing inner "data" still leaves a string to parse.
                String d = "";
                if (object.containsKey("data"))
                    d = object.getString("data");
                activity.basicInsu = com.alibaba.fastjson.JSONObject.parseObject(d, BasicInsu.class);
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(d);
                // A null or empty result stops here, before any view is touched, so the screen
                // keeps its layout defaults.
                if (null == jsonObject || FormatUtils.isEmpty(com.alibaba.fastjson.JSON.toJSONString(jsonObject))) {
                    return;
                }
                // The raw details JSON is kept because the click listener forwards it to
                // paymentAcivity.
                activity.detailsJson = jsonObject.getString("details");
                activity.payInDetails = JSONArray.parseArray(activity.detailsJson, PayInDetal.class);
                // The key read is "loadInfo"; its raw string is kept for the LoanActivity intent.
                activity.loanInfoJson = jsonObject.getString("loadInfo");
                activity.loanInfo = com.alibaba.fastjson.JSONObject.parseObject(activity.loanInfoJson, LoanInfo.class);

                // Views are looked up only after every data field above is set, and fillViews runs
                // last.
                activity.detailLayout = (LinearLayout) activity.findViewById(R.id.detailLayout);
                activity.actionLayout = (LinearLayout) activity.findViewById(R.id.actionLayout);
                activity.nameText = (TextView) activity.findViewById(R.id.nameText);
                activity.accountText = (TextView) activity.findViewById(R.id.accountText);
                activity.identityText = (TextView) activity.findViewById(R.id.identityText);
                activity.corpText = (TextView) activity.findViewById(R.id.corpText);
                activity.openDateText = (TextView) activity.findViewById(R.id.openDateText);
                activity.lastDepositText = (TextView) activity.findViewById(R.id.lastDepositText);
                activity.statusText = (TextView) activity.findViewById(R.id.statusText);
                activity.areaText = (TextView) activity.findViewById(R.id.areaText);
                activity.balanceText = (TextView) activity.findViewById(R.id.balanceText);
                activity.monthlyDepositText = (TextView) activity.findViewById(R.id.monthlyDepositText);
                activity.baseDepositText = (TextView) activity.findViewById(R.id.baseDepositText);

                // Listeners are attached only after detailsJson and loanInfoJson hold this
                // response's values, which the click handler forwards.
                activity.detailLayout.setOnClickListener(activity.clickListener);
                activity.actionLayout.setOnClickListener(activity.clickListener);

                activity.fillViews();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        super.onFailure(statusCode, headers, s, throwable);
    }
}
