/*
 * Receiver that reloads the fragment's e-business list. A "com.login" action triggers a reload
 * only when the page is visible and empty. A non-empty "reset" extra always triggers one.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selverix.util.StringUtils;

class EbusiReceiver extends BroadcastReceiver {
    final EbusiFrag fragment;

    EbusiReceiver(EbusiFrag ebusiFrag){
        fragment=ebusiFrag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("seconfrag","电商收到广播");
        if(intent.getAction().equals("com.login")){
            // Emptiness is checked on secondRecords, the list this fragment's adapter and handler
            // use.
            if(fragment.getUserVisibleHint()&&(fragment.secondRecords==null||fragment.secondRecords.size()==0)){
                fragment.loadRecords();
            }
        }
        // This is checked separately from the action, so a login broadcast carrying "reset" can
        // reload twice.
        if(!StringUtils.isEmpty(intent.getStringExtra("reset"))){
            fragment.loadRecords();
        }
    }
}
