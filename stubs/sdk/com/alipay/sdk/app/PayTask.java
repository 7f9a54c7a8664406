/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: only the members the app calls.
 * Alipay is a billing service that cannot be reached here, so no payment is made: payV2 answers
 * at once as the SDK does when the user leaves the cashier without paying, resultStatus "6001".
 * While it answers it shows the SDK's own loading dialog (com.alipay.sdk.k.b).
 * Tests alone may set answerPaid to get the answer of a completed payment, resultStatus "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String TAG = "PayTask";

    /** Set by tests only: true makes payV2 answer as for a completed payment ("9000"). */
    public static volatile boolean answerPaid = false;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the payment for orderInfo (the signed order string: key=URL-encoded value pairs joined
     * by "&") and returns the SDK's result map: "resultStatus", "result" and "memo". Like the
     * SDK it must be called off the main thread.
     *
     * @param showLoading whether to show the loading dialog while the payment runs
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        com.alipay.sdk.k.a loading = null;
        if (showLoading) {
            loading = new com.alipay.sdk.k.a(activity, "正在支付");
            loading.a();
        }
        Map<String, String> result = new HashMap<String, String>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", paidResult(orderInfo));
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        Log.i(TAG, "payV2 " + orderInfo + " -> " + result);
        if (loading != null) {
            loading.b();
        }
        return result;
    }

    /**
     * The "result" text of a completed payment: the trade response for the order's app_id and
     * the out_trade_no and total_amount of its biz_content.
     */
    private static String paidResult(String orderInfo) {
        Map<String, String> order = new HashMap<String, String>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        try {
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("app_id", order.get("app_id"));
            if (order.get("biz_content") != null) {
                JSONObject biz = new JSONObject(order.get("biz_content"));
                response.put("out_trade_no", biz.optString("out_trade_no"));
                response.put("total_amount", biz.optString("total_amount"));
            }
            response.put("charset", order.get("charset"));
            JSONObject answer = new JSONObject();
            answer.put("alipay_trade_app_pay_response", response);
            answer.put("sign_type", order.get("sign_type"));
            return answer.toString();
        } catch (JSONException e) {
            Log.e(TAG, "biz_content is not JSON: " + order.get("biz_content"), e);
            return "";
        }
    }
}
