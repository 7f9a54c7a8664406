/*
 * Refreshes BankCreditFrag's record list in response to broadcasts. A "com.login" action reloads
 * only while the fragment is visible to the user and has no records loaded. An intent with a
 * non-empty "reset" extra reloads regardless of action or visibility. The two checks are
 * independent, so one login intent carrying "reset" can call loadRecords twice.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selverix.util.StringUtils;

class BankCreditLoginReceiver extends BroadcastReceiver {
    final BankCreditFrag bankCreditFrag;

    BankCreditLoginReceiver(BankCreditFrag bankCreditFrag) {
        this.bankCreditFrag = bankCreditFrag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("seconfrag", "银行征信收到广播");
        if (intent.getAction().equals("com.login")) {

            if (bankCreditFrag.getUserVisibleHint()) {
                if (bankCreditFrag.records == null || bankCreditFrag.records.size() == 0) {
                    bankCreditFrag.loadRecords();
                }
            }
        }
        /**
         * 带有reset参数时刷新数据记录列表
         */
        if (!StringUtils.isEmpty(intent
                .getStringExtra("reset"))) {
            bankCreditFrag.loadRecords();
        }

    }
}
