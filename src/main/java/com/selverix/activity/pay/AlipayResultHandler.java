/*
 * Receives on the handler's thread the Alipay result that AlipayPayRunnable posts, and branches on
 * the status code alone. On success it logs an analytics event and asks the screen to confirm the
 * payment through checkPayStatus. Any other status only shows a failure toast.
 */
package com.selverix.activity.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.selverix.alipay.AlipayResult;
import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

class AlipayResultHandler extends Handler {
    final AddSumActivity activity;

    AlipayResultHandler(AddSumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Message 1 from AlipayPayRunnable carries the map returned by payV2, which this
                // cast expects.
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // "9000" means the payment succeeded
                if (TextUtils.equals(resultStatus, "9000")) {
                    TCAgent.onEvent(activity, "充值成功", "支付宝");
                    activity.checkPayStatus();
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
