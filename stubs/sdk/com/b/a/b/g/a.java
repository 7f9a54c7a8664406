/*
 * Stand-in for the WeChat SDK's API (IWXAPI), under the name the app uses (com.b.a.b.g.a): only
 * the members the app calls. WeChat Pay is a billing service that cannot be reached here, so no
 * payment is made: a pay request is answered as WeChat answers when the user backs out without
 * paying, errCode -2 (user cancelled). The answer is delivered the way the SDK delivers it, by
 * starting the app's <package>.wxapi.WXPayEntryActivity with the SDK's answer extras:
 * "_wxapi_command_type" (int, 5 = pay), "_wxapi_baseresp_errcode" (int), "_wxapi_baseresp_errstr",
 * "_wxapi_payresp_prepayid" and "_wxapi_payresp_extdata" (the request's extData).
 * WeChat counts as installed when the package com.tencent.mm is on the device, as with the SDK.
 * Tests alone may set answerPaid to get the answer of a completed payment, errCode 0.
 */
package com.b.a.b.g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

public class a {

    private static final String TAG = "WXApi";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int COMMAND_PAY = 5;
    private static final int ERR_OK = 0;
    private static final int ERR_USER_CANCEL = -2;

    /** Set by tests only: true makes a pay request answer as for a completed payment (errCode 0). */
    public static volatile boolean answerPaid = false;

    private final Context context;
    private String appId;

    a(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * Registers the app's WeChat app id; false when WeChat is not installed.
     */
    public boolean a(String appId) {
        this.appId = appId;
        return isWeixinInstalled();
    }

    /**
     * Sends a pay request; false when WeChat is not installed. The answer arrives at the app's
     * WXPayEntryActivity.
     */
    public boolean a(com.b.a.b.f.a req) {
        if (!isWeixinInstalled()) {
            Log.w(TAG, "pay request not sent: WeChat is not installed");
            return false;
        }
        String pkg = context.getPackageName();
        Intent answer = new Intent();
        answer.setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
        if (!(context instanceof Activity)) {
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        int errCode = answerPaid ? ERR_OK : ERR_USER_CANCEL;
        answer.putExtra("_wxapi_command_type", COMMAND_PAY);
        answer.putExtra("_wxapi_baseresp_errcode", errCode);
        answer.putExtra("_wxapi_baseresp_errstr", errCode == ERR_OK ? "" : "用户取消");
        answer.putExtra("_wxapi_payresp_prepayid", req.e);
        answer.putExtra("_wxapi_payresp_extdata", req.j);
        Log.i(TAG, "pay request appId=" + appId + " prepayId=" + req.e + " -> errCode " + errCode);
        context.startActivity(answer);
        return true;
    }

    public boolean isWeixinInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
