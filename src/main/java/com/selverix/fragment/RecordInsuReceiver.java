/*
 * Requests fresh records for the owning fragment on login and reset broadcasts.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selverix.util.StringUtils;

/**
 * 接收广播
 * <p/>
 */

class RecordInsuReceiver extends BroadcastReceiver {
    final RecordInsuFrag recordInsuFrag;

    RecordInsuReceiver(RecordInsuFrag recordInsuFrag) {
        this.recordInsuFrag = recordInsuFrag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("seconfrag", "公积金收到广播");
        // Unlike the other list receivers, a "com.login" broadcast refetches whenever the fragment
        // is visible, even if records are already loaded.
        if (intent.getAction().equals("com.login") && recordInsuFrag.getUserVisibleHint()) {
            Log.i("frag刷新", "公积金");
            recordInsuFrag.requestRecords();
        }
        // A non-empty "reset" extra requests data regardless of action or visibility. A login
        // broadcast that also carries reset therefore requests twice.
        if (!StringUtils.isEmpty(intent.getStringExtra("reset")))
            recordInsuFrag.requestRecords();
    }
}
