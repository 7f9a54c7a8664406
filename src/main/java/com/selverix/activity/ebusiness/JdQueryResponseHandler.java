package com.selverix.activity.ebusiness;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to queryJd. Codes 0000 and 0010 with a token start status polling, and other
 * codes show the server message and hide the dialog.
 */
class JdQueryResponseHandler extends JsonHttpResponseHandler {
    private final EbusinessAct activity;

    JdQueryResponseHandler(EbusinessAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        boolean has = response.has("data");
        try {
            if (has) {
                JSONObject jsonObject = response.getJSONObject("data");
                if (jsonObject.has("code")) {
                    String code = jsonObject.getString("code");
                    // Without a code field, or on a JSON error, nothing happens and the dialog
                    // stays shown.
                    if ("0010".equals(code) || "0000".equals(code)) {
                        try {
                            jsonObject = response.getJSONObject("data");
                            if (jsonObject.has("token")) {
                                String token = jsonObject.getString("token");
                                // The token is saved and read back, so token2 is the stored value
                                // that later polls also use.
                                AppPrefs.saveToken("default_settings", activity, "token",
                                        token);
                                String token2 = AppPrefs.getToken(activity);
                                if (jsonObject.getString("code").equals("0000") || jsonObject.getString("code").equals("0010")) {
                                    // queryEnabled must be set first, because checkInterfaceStatus
                                    // sends nothing while it is false.
                                    activity.queryEnabled = true;
                                    activity.checkInterfaceStatus(token2);
                                } else {
                                    Toast.makeText(activity, FormatUtils.isEmpty(jsonObject
                                            .getString("msg")) ? "" : jsonObject.getString("msg"), Toast.LENGTH_SHORT);
                                    if (activity.progressDialog != null) {
                                        activity.progressDialog.hide();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, jsonObject.getString("msg"),
                                Toast.LENGTH_SHORT).show();
                        if (activity.progressDialog != null) {
                            activity.progressDialog.hide();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
        if (activity.progressDialog != null) {
            activity.progressDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
        if (activity.progressDialog != null) {
            activity.progressDialog.hide();
        }
    }
}
