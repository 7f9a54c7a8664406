package com.selverix.activity.ebusiness;

import android.content.Intent;
import android.widget.Toast;

import com.selverix.activity.operator.OperatorActivity;
import com.selverix.util.DeviceUtil;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the final result on EbusiCheckCode. bizKey "operator" routes to OperatorActivity and an
 * empty bizKey routes to EbusiRecordAct. Any other non-empty bizKey only hides the dialog.
 */
class QueryResponseHandler extends JsonHttpResponseHandler {
    private final EbusiCheckCode activity;

    QueryResponseHandler(EbusiCheckCode activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {
                if (!FormatUtils.isEmpty(activity.bizKey)) {
                    if (activity.bizKey.equals("operator")) {
                        Intent i = new Intent(activity, OperatorActivity.class);
                        String operatorJson = response.getString("data");
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(operatorJson);
                        if (jsonObject.getString("code").equals("0000")) {
                            i.putExtra("operator", operatorJson);
                            if (!FormatUtils.isEmpty(activity.bizKey)) {
                                TCAgent.onEvent(activity, "运营商查询成功",DeviceUtil.getDeviceInfo(activity));
                            } else {
                                TCAgent.onEvent(activity, "京东查询成功",DeviceUtil.getDeviceInfo(activity));
                            }
                            activity.startActivity(i);
                        } else {
                            Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                        // Polling stops and the screen closes whether the result was shown or an
                        // error toast was.
                        activity.pollEnabled = false;
                        activity.finish();
                    }
                } else {
                    Intent intent = new Intent(activity, EbusiRecordAct.class);
                    if (!FormatUtils.isEmpty(activity.bizKey)) {
                        TCAgent.onEvent(activity, "运营商查询成功", DeviceUtil.getDeviceInfo(activity));
                    } else {
                        TCAgent.onEvent(activity, "京东查询成功", DeviceUtil.getDeviceInfo(activity));
                    }
                    // The raw data string is passed on as the "jd" extra. jdRespVo inside it is
                    // parsed only to check its code.
                    String s = response.getString("data");
                    com.alibaba.fastjson.JSONObject dataObject = com.alibaba.fastjson.JSONObject.parseObject(s);
                    com.alibaba.fastjson.JSONObject jdRespObject = com.alibaba.fastjson.JSONObject.parseObject(dataObject.getString("jdRespVo"));
                    activity.pollEnabled = false;
                    // A null jdRespVo shows nothing but still closes the screen.
                    if (null != jdRespObject) {
                        if (jdRespObject.getString("code").equals("0000")) {
                            intent.putExtra("jd", s);
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, jdRespObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                    activity.finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs after every success reply, including one without a data field.
        if (null != activity.loadingDialog) {
            activity.loadingDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        if (null != activity.loadingDialog) {
            activity.loadingDialog.hide();
        }
        // A failure keeps the screen open so the code can be submitted again.
        Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
