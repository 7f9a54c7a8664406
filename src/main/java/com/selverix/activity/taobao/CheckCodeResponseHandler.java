package com.selverix.activity.taobao;

import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;

/**
 * Handles the status reply on the verification screen. Any reply that carries data.code also has
 * its token stored before branching.
 */
class CheckCodeResponseHandler extends JsonHttpResponseHandler {
    final CheckCodeVerify verify;

    CheckCodeResponseHandler(CheckCodeVerify verify) {
        this.verify = verify;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("code")) {
            try {
                response.getString("code");
                JSONObject jsonObject_account = response.getJSONObject("data");

                if (jsonObject_account.has("code")) {
                    String result = jsonObject_account.getString("code");
                    // token must come with code. If it is missing, getString throws and none of
                    // the branches below run.
                    String token = jsonObject_account.getString("token");
                    AppPrefs.saveToken("default_settings", verify, "token", token);
                    Log.v("返回的code:", result);
                    // An empty code means the job is still running, so another poll is scheduled.
                    // 0000 queries the result; any other code shows msg and finishes.
                    if (!FormatUtils.isEmpty(result)) {
                        if (result.equals("0000")) {
                            verify.queryResult(AppPrefs.getToken(verify));
                        } else {
                            if (verify.loadingDialog != null) {
                                verify.loadingDialog.hide();
                            }
                            Toast.makeText(verify.getApplicationContext(), jsonObject_account.getString("msg"), Toast.LENGTH_SHORT).show();
                            verify.finish();
                        }
                    }else{
                        verify.scheduleStatusPoll();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(verify, "验证失败", Toast.LENGTH_SHORT).show();
                verify.dismissLoading();
            }
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // The dialog is only hidden, not dismissed, so its dismiss listener does not clear
        // polling.
        Toast.makeText(verify, "登录失败", Toast.LENGTH_SHORT).show();
        if (verify.loadingDialog != null) {
            verify.loadingDialog.hide();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
