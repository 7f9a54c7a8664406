package com.selverix.activity.LearnCreditAct;

import android.os.Message;
import android.widget.Toast;

import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class QueryEducationHandler extends JsonHttpResponseHandler {

    final ExpelledActivity activity;
    QueryEducationHandler(ExpelledActivity activity) {
        this.activity = activity;
    }

    /**
     * @param response   登录结果
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // The "data" field holds a JSON string that is parsed again; code, msg and token are
            // read from that inner object, not from the outer response.
            com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));  //将data字符串转成JSONObject对象
            String code = object.getString("code");
            // Both 0000 and 0010 count as an accepted login and lead to status polling; any other
            // code hides the dialog and shows the server message.
            if ("0000".equals(code) || "0010".equals(code)) {
                if(object.containsKey("code") && object.getString("code").equals("1015")) {
                    Toast.makeText(activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    if (activity.loadingDialog2 != null){
                        activity.loadingDialog2.hide();
                    }
                }else {
                    String token = object.getString("token");
                    // The token is saved first because each status check reads it back from
                    // AppPrefs. The flag is set again here because onResume may have cleared it.
                    AppPrefs.saveToken("default_settings", activity, "token", token);
                    activity.isQueryStatus = true;


                    // 状态查询
                    Message queryStatus = activity.handler.obtainMessage();
                    queryStatus.what = 10;
                    // The first status check runs 2000 ms later, using message code 10.
                    activity.handler.sendMessageDelayed(queryStatus, 2000);
                }
            } else {
                if (activity.loadingDialog2 != null) {
                    activity.loadingDialog2.hide();
                }
                Toast.makeText(activity.getApplicationContext(), object.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
