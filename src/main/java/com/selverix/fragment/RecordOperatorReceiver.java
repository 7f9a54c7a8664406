/*
 * Refetches the owning fragment's records in response to login and reset broadcasts.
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

class RecordOperatorReceiver extends BroadcastReceiver {
    final RecordOperatorFrag recordOperatorFrag;

    RecordOperatorReceiver(RecordOperatorFrag recordOperatorFrag) {
        this.recordOperatorFrag = recordOperatorFrag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("seconfrag", "运营商收到广播");
        // A "com.login" broadcast requests data only when the fragment is the visible page and its
        // records are null or empty, so a filled list is kept.
        if (intent.getAction().equals("com.login") && recordOperatorFrag.getUserVisibleHint()) {
            if (recordOperatorFrag.records == null || recordOperatorFrag.records.size() == 0)
                recordOperatorFrag.requestRecords();
        }
        // This is evaluated apart from the action test, so any non-empty "reset" extra requests
        // again. A login broadcast with reset onto an empty, visible list requests twice.
        if (!StringUtils.isEmpty(intent.getStringExtra("reset")))
            recordOperatorFrag.requestRecords();
    }
}
