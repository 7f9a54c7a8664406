/*
 * Handles the JSON reply to a request made from EbusinessAct. On success it reads the "data"
 * string, parses it with fastjson and checks the code inside its nested "jdRespVo" object. It then
 * either opens EbusiRecordAct with the whole data string or shows the server's message in a toast.
 * Both the success and failure paths hide the activity's progressDialog when one exists. The
 * JSON-object failure overload forwards to the string overload, so failure handling lives in one
 * method.
 */
package com.selverix.activity.ebusiness;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selverix.util.DeviceUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class JdResultResponseHandler extends JsonHttpResponseHandler {
    final EbusinessAct activity;

    JdResultResponseHandler(EbusinessAct ebusinessact) {
        super();
        activity = ebusinessact;
    }

    @Override
    public void onSuccess(int i, Header headers[], JSONObject jsonobject) {
        super.onSuccess(i, headers, jsonobject);
        Intent intent = new Intent(activity, EbusiRecordAct.class);
        Log.i("jdresponse", jsonobject.toString());
        // Without a "data" key nothing is shown and no screen is started; only the dialog is
        // hidden below.
        if (jsonobject.has("data")) {
            try {
                String data = jsonobject.getString("data");
                com.alibaba.fastjson.JSONObject dataObject = com.alibaba.fastjson.JSONObject.parseObject(data);
                com.alibaba.fastjson.JSONObject respVo = com.alibaba.fastjson.JSONObject.parseObject(dataObject.getString("jdRespVo"));
                // Only the code "0000" opens the record screen; any other code shows the "msg"
                // text from the same object.
                if (respVo.getString("code").equals("0000")) {
                    // The full data string is passed on, not just the jdRespVo part.
                    intent.putExtra("jd", data);
                    TCAgent.onEvent(activity, "\u4EAC\u4E1C\u67E5\u8BE2\u6210\u529F", DeviceUtil.getDeviceInfo(activity));
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, respVo.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Placed after the branch so the dialog closes whether or not data was present or the code
        // matched.
        if (activity.progressDialog != null)
            activity.progressDialog.hide();
    }

    @Override
    public void onFailure(int i, Header headers[], String s, Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        if (activity.progressDialog != null)
            activity.progressDialog.hide();
        Toast.makeText(activity, "\u83B7\u53D6\u4FE1\u606F\u5931\u8D25", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // String.valueOf turns a null errorResponse into the text "null" rather than failing.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
