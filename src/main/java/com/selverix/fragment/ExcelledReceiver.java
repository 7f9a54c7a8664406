/*
 * Reloads an ExcelledFrag's records when a broadcast arrives. A "com.login" action triggers the
 * reload only while the fragment is visible to the user and holds no records. Any intent with a
 * non-empty "reset" extra also triggers it.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selverix.util.StringUtils;

class ExcelledReceiver extends BroadcastReceiver
{

    final ExcelledFrag fragment;

    ExcelledReceiver(ExcelledFrag excelledfrag)
    {
        super();
        fragment = excelledfrag;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.i("seconfrag", "\u5B66\u5386\u6536\u5230\u5E7F\u64AD");
        // The two checks are independent, so a login intent that also carries "reset" calls
        // loadRecords twice.
        if(intent.getAction().equals("com.login") && fragment.getUserVisibleHint() && (fragment.secondRecords == null || fragment.secondRecords.size() == 0))
            fragment.loadRecords();
        if(!StringUtils.isEmpty(intent.getStringExtra("reset")))
            fragment.loadRecords();
    }
}
