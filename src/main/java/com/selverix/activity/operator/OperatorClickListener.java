/*
 * Sends taps on the operator summary screen to the matching detail screen, choosing the target
 * activity by the clicked view's id. Five branches pass the summary activity's stored data as an
 * intent extra, under a key the target reads back. The message-history branch instead puts its
 * data into the "msgcache" cache under "message", so MsgHisActivity must read it from there. Ids
 * that are not listed leave intent null, and nothing is started.
 */
package com.selverix.activity.operator;

import android.content.Intent;
import android.view.View;

import com.selverix.R;
import com.selverix.util.ACacheHelper;

class OperatorClickListener implements View.OnClickListener {
    final OperatorActivity activity;

    OperatorClickListener(OperatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tentimes_lay:
                intent = new Intent(activity, CallHisActivity.class);
                intent.putExtra("tentime", activity.statiInfo);
                break;
            case R.id.call_record_lay:
                intent = new Intent(activity, RecentBillActivity.class);
                // RecentBillActivity parses this extra with getStringExtra as a JSON array of
                // CallRecord, so callRecordInfo must hold that text.
                intent.putExtra("sixmonbill", activity.callRecordInfo);
                break;
            case R.id.bill_lay:
                intent = new Intent(activity, CallBillActivity.class);
                intent.putExtra("callbill", activity.billInfo);
                break;
            case R.id.business_lay:
                intent = new Intent(activity, RecentBusinessActivity.class);
                // RecentBusinessActivity parses this extra as a JSON array of BusiInfo.
                intent.putExtra("sixmonbusi", activity.businessInfo);
                break;
            case R.id.net_his_lay:
                intent = new Intent(activity, NetHisAtivity.class);
                intent.putExtra("sixmonhis", activity.netInfo);
                break;
            case R.id.oper_msg_his:
                intent = new Intent(activity, MsgHisActivity.class);
                // The SMS data goes into the cache and not into the intent, so this Intent carries
                // no extra.
                ACacheHelper.get(activity, "msgcache").put("message", activity.smsInfo);
                break;
        }
        // The null check covers ids that match no case.
        if (intent != null) activity.startActivity(intent);
    }
}
