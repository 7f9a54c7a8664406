/*
 * Turns the verification-status reply into ThirdFrag state before redrawing. The raw "data" string
 * is kept in userInfoJson and parsed with fastjson. Its "status" code sets verifyStatus (a display
 * label) and actionType ("detail" or "submit"), and "picture" goes to pictureUrl. loadUserInfo
 * then runs after every reply whose "data" could be read, so it sees the updated fields.
 */
package com.selverix.fragment;

import com.selverix.util.ACacheHelper;
import com.selverix.util.DeviceUtil;
import com.selverix.util.StringUtils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.tendcloud.tenddata.TCAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class VerifyStatusResponseHandler extends JsonHttpResponseHandler {
    final ThirdFrag thirdFrag;

    VerifyStatusResponseHandler(ThirdFrag thirdFrag) {
        this.thirdFrag = thirdFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // A reply without "data" throws JSONException here, so no field changes and
            // loadUserInfo is not called.
            thirdFrag.userInfoJson = response.getString("data");
            com.alibaba.fastjson.JSONObject temp = com.alibaba.fastjson.JSONObject.parseObject(thirdFrag.userInfoJson);
            // A null parse result means not verified: the label is set and actionType becomes
            // "submit". A parsed object without "status", or with a code other than "00", "20" or
            // "99", leaves verifyStatus and actionType as they were.
            if (temp != null) {
                if (temp.containsKey("status")) {
                    final String finish = temp.getString("status");
                    thirdFrag.pictureUrl = temp.getString("picture");
                    if ("00".equals(finish)) {
                        thirdFrag.actionType = "detail";
                        thirdFrag.verifyStatus = "审核中";
                    } else if ("20".equals(finish)) {
                        thirdFrag.actionType = "detail";
                        thirdFrag.verifyStatus = "审核成功";
                        // For status "20", TCAgent.onEvent records the success event unless the
                        // ACacheHelper "verify" entry already holds the success marker. This
                        // handler only reads that entry and never writes it.
                        final String ack = ACacheHelper.get(thirdFrag.getActivity())
                                .getAsString("verify");
                        if (StringUtils.isEmpty(ack) || !ack.equals("认证成功")) {
                            TCAgent.onEvent(thirdFrag.getActivity(), "认证成功",
                                    DeviceUtil.getDeviceInfo(thirdFrag.getActivity()));
                        }
                    } else if ("99".equals(finish)) {
                        thirdFrag.verifyStatus = "审核失败";
                        thirdFrag.actionType = "submit";
                    }
                }
            } else {
                thirdFrag.verifyStatus = "未认证";
                thirdFrag.actionType = "submit";
            }
            thirdFrag.loadUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String
            responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
