/*
 * Reloads the owning fragment's records when login or reset broadcasts arrive.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selverix.util.StringUtils;

/**
 * 接收广播
 * <p/>
 */

class LoseCreditReceiver extends BroadcastReceiver {
    final LoseCreditFrag loseCreditFrag;

    LoseCreditReceiver(LoseCreditFrag loseCreditFrag) {
        this.loseCreditFrag = loseCreditFrag;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // A "com.login" broadcast triggers a load only if the fragment is the visible page and its
        // records are null or empty.
        if (intent.getAction().equals("com.login") && loseCreditFrag.getUserVisibleHint()) {
            if (loseCreditFrag.records == null || loseCreditFrag.records.size() == 0)
                loseCreditFrag.loadRecords();
        }
        // This is independent of the action. Any non-empty "reset" extra reloads, even when the
        // list is filled or the fragment is hidden.
        if (!StringUtils.isEmpty(intent.getStringExtra("reset")))
            loseCreditFrag.loadRecords();
    }
}
