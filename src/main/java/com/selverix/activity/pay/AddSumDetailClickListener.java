/*
 * Cancel-button handler for one recharge row. It looks up the record at the stored position in the
 * activity's current list and asks the activity to cancel that record.
 */
package com.selverix.activity.pay;

import android.view.View;

class AddSumDetailClickListener implements View.OnClickListener {

    final RechargeRecordAdapter adapter;

    final int position;

    AddSumDetailClickListener(RechargeRecordAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }


    @Override
    public void onClick(View view) {
        adapter.activity.cancelRecharge(adapter.activity.records.get(position));
    }
}
