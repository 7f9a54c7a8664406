package com.selverix.activity.ebusiness;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.event.CallbackRegistry;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a status reply on EbusiCheckCode and routes by data.code. It either fetches the result,
 * shows an error and closes, opens another code screen, or schedules another check.
 */
class LoginCheckResponseHandler extends JsonHttpResponseHandler {
    private final EbusiCheckCode activity;

    LoginCheckResponseHandler(EbusiCheckCode activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("code")) {
            try {
                response.getString("code");
                JSONObject dataObj = response.getJSONObject("data");
                if (dataObj.has("code")) {
                    String code = dataObj.getString("code");
                    String token = dataObj.optString("token");
                    // The token is saved before branching, so later calls read it through
                    // AppPrefs.getToken. A reply without a token keeps the saved one and still
                    // reaches its branch.
                    if (!FormatUtils.isEmpty(token)) {
                        AppPrefs.saveToken("default_settings", activity, "token", token);
                    }
                    Log.v("返回的code:", code);
                    if (!FormatUtils.isEmpty(code)) {
                        if (code.equals("0000")) {
                            activity.queryResult(AppPrefs.getToken(activity));
                        } else if (code.equals("2032")) {
                            Toast.makeText(activity, "京东账号名密码错误", Toast.LENGTH_SHORT).show();
                            if (activity.loadingDialog != null) {
                                activity.loadingDialog.hide();
                            }
                            activity.finish();
                            // After closing, EbusinessAct is notified by its class name. A
                            // non-null params object there triggers its delayed status check.
                            CallbackRegistry.getInstance().dispatch(
                                    EbusinessAct.class.getSimpleName(),
                                    activity.params);
                        } else if (code.equals("0001")) {//短信验证
                            // A new EbusiCheckCode is started with the phone number and the fresh
                            // token. Polling on this instance is switched off before it finishes.
                            Intent intent = new Intent(activity, EbusiCheckCode.class);
                            intent.putExtra("no", activity.phoneNo);
                            intent.putExtra("token", token);
                            intent.putExtra("model", "ss");
                            intent.putExtra("key", "operator");
                            activity.pollEnabled = false;
                            activity.startActivity(intent);
                            activity.scheduleCodeCheck();
                            activity.finish();
                        } else if ("2008".equals(code)) {
                            if (null != activity.loadingDialog) {
                                activity.loadingDialog.hide();
                            }
                            Toast.makeText(activity.getApplicationContext(), "验证码错误", Toast.LENGTH_SHORT).show();
                            activity.finish();
                        } else {
                            if (null !=activity.loadingDialog) {
                                activity.loadingDialog.hide();
                            }
                            Toast.makeText(activity.getApplicationContext(), dataObj.getString("msg"), Toast.LENGTH_SHORT).show();
                            activity.finish();
                        }
                    } else {
                        // An empty code schedules another check instead of ending the flow.
                        activity.scheduleCodeCheck();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // A failed request only hides the dialog, and the screen stays open.
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        if (null != activity.loadingDialog) {
            activity.loadingDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
