/*
 * Turns Alipay SDK results into feedback for PayStyleChooseActivity, on the Looper of the thread
 * that created the handler. A message with what 1 carries a pay result map posted by
 * AlipayPayTask. Status "9000" records an analytics event and asks the activity to check the
 * order; any other status shows a failure toast. A message with what 2 carries an auth result map
 * and only produces a toast showing the auth code, and other what values are ignored.
 */
package com.selverix.activity.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.selverix.alipay.AlipayAuthResult;
import com.selverix.alipay.AlipayResult;
import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

class AlipayHandler extends Handler {
    final PayStyleChooseActivity activity;

    AlipayHandler(PayStyleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // The cast is unchecked, so the sender must put a Map<String, String> in msg.obj,
                // as AlipayPayTask does.
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                Log.i("resultStatus", resultInfo);
                // TextUtils.equals accepts null, so a result without a status falls into the
                // failure branch instead of throwing.
                if (TextUtils.equals(resultStatus, "9000")) {
                    TCAgent.onEvent(activity, "充值成功", "支付宝");
                    //验证是否充值成功
                    activity.checkOrderStatus();
                } else {
                    // 非"9000"均视为支付失败
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                AlipayAuthResult authResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();

                // resultStatus 为“9000”且 result_code 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // The auth code is shown in both branches, and String.format prints "null"
                    // when it is absent.
                    Toast.makeText(activity,
                            "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(activity,
                            "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                }
                break;
            }
            default:
                break;

        }
    }
}
