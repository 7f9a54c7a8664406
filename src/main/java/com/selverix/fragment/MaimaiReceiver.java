/*
 * Refetches the owning fragment's records when login or reset broadcasts arrive.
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

class MaimaiReceiver extends BroadcastReceiver {
    final MaimaiFrag maimaiFrag;

    MaimaiReceiver(MaimaiFrag maimaiFrag) {
        this.maimaiFrag = maimaiFrag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("seconfrag", "脉脉收到广播");
        // A "com.login" broadcast requests data only while the fragment is the visible page and
        // holds no records yet.
        if (intent.getAction().equals("com.login") && maimaiFrag.getUserVisibleHint()) {
            if (maimaiFrag.records == null || maimaiFrag.records.size() == 0)
                maimaiFrag.requestRecords();
        }
        // Checked separately from the action, so a non-empty "reset" extra always requests again,
        // even when the list is already filled.
        if (!StringUtils.isEmpty(intent.getStringExtra("reset")))
            maimaiFrag.requestRecords();
    }
}
