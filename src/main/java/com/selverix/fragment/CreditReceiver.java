/*
 * Receiver that makes the fragment reload its records. A "com.login" action reloads only when the
 * fragment is visible with no records. A non-empty "reset" extra reloads whatever the action is.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selverix.util.StringUtils;

class CreditReceiver extends BroadcastReceiver {
    final CreditFrag fragment;

    CreditReceiver(CreditFrag companyCredit){
            fragment =companyCredit;
        }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("seconfrag","运营商收到广播");
        if(intent.getAction().equals("com.login")){
            // An already filled or hidden page is not refetched on login.
            if(fragment.getUserVisibleHint()&&(fragment.records==null||fragment.records.size()==0)){
                fragment.loadRecords();
            }
        }
        // This runs after the login check, so one broadcast can trigger two loads when both
        // conditions hold.
        if(!StringUtils.isEmpty(intent.getStringExtra("reset"))){
            fragment.loadRecords();
        }
    }
}
