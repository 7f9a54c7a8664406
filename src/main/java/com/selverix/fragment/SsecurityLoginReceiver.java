/*
 * Refreshes RecordSsecurityFrag's records through requestRecords in response to broadcasts. A
 * "com.login" action loads only when the fragment is visible and holds no records, so a filled
 * list is not fetched again. A non-empty "reset" extra reloads regardless of action or visibility.
 * The checks are independent, so a login intent carrying "reset" can request twice.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selverix.util.StringUtils;

class SsecurityLoginReceiver extends BroadcastReceiver {
    final RecordSsecurityFrag ssecurityFrag;

    SsecurityLoginReceiver(RecordSsecurityFrag recordSsecurityFrag) {
        ssecurityFrag = recordSsecurityFrag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("receiver", ssecurityFrag.getUserVisibleHint() + "intent");
        Log.i("seconfrag", "社保收到广播");
        /**
         * 登录广播到达且本页可见时,若记录为空则加载记录
         */
        if (intent.getAction().equals("com.login")) {
            if (ssecurityFrag.getUserVisibleHint()) {
                Log.i("receiver", ssecurityFrag.getUserVisibleHint() + "intent");
                if (ssecurityFrag.records == null || ssecurityFrag.records.size() == 0) {
                    ssecurityFrag.requestRecords();
                }
            }
        }
        if (!StringUtils.isEmpty(intent
                .getStringExtra("reset"))) {
            ssecurityFrag.requestRecords();
        }
    }
}
