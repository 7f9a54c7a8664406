package com.selverix.activity.ebusiness;

import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SmsCheckResponseHandler extends JsonHttpResponseHandler {
    private final CheckCodeClickListener clickListener;

    SmsCheckResponseHandler(CheckCodeClickListener checkCodeClickListener) {
        clickListener = checkCodeClickListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            clickListener.activity.params.put("key", new Object());
            response.getString("code");
            JSONObject dataObj = response.getJSONObject("data");
            // Only data.code decides the branch. A missing field ends in the JSONException catch,
            // which hides the dialog.
            String code = dataObj.getString("code");
            // On 0000 the final result is fetched with the stored token.
            if ("0000".equals(code)) {
                Toast.makeText(clickListener.activity, "验证成功", Toast.LENGTH_SHORT).show();
                clickListener.activity.queryResult(AppPrefs.getToken(clickListener.activity));
            } else if ("0009".equals(code)) {
                Toast.makeText(clickListener.activity, "短信写入成功", Toast.LENGTH_SHORT).show();
                clickListener.activity.scheduleCodeCheck();
            } else if ("0010".equals(code)) {
                Toast.makeText(clickListener.activity, "短信写入成功", Toast.LENGTH_SHORT).show();
                clickListener.activity.scheduleCodeCheck();
            } else {
                // Any other code shows the server message, hides the dialog and closes the screen.
                Toast.makeText(clickListener.activity, dataObj.getString("msg"),
                        Toast.LENGTH_SHORT).show();
                if (clickListener.activity.loadingDialog != null) {
                    clickListener.activity.loadingDialog.hide();
                }
                clickListener.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (clickListener.activity.loadingDialog != null) {
                clickListener.activity.loadingDialog.hide();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
