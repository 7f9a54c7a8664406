/*
 * Reloads the owning fragment's records in response to broadcasts.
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

class LinkedInReceiver extends BroadcastReceiver {
    final LinkedInFrag linkedInFrag;

    LinkedInReceiver(LinkedInFrag linkedInFrag) {
        this.linkedInFrag = linkedInFrag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("seconfrag", "领英收到广播");
        // A "com.login" broadcast loads only when the fragment is the visible page and has no
        // records yet, so a list that is already filled is not fetched again.
        if (intent.getAction().equals("com.login") && linkedInFrag.getUserVisibleHint()) {
            if (linkedInFrag.records == null || linkedInFrag.records.size() == 0)
                linkedInFrag.loadRecords();
        }
        // This check ignores the action, so any broadcast with a non-empty "reset" extra forces a
        // reload. A login broadcast carrying reset onto an empty, visible list therefore loads
        // twice.
        if (!StringUtils.isEmpty(intent.getStringExtra("reset")))
            linkedInFrag.loadRecords();
    }
}
