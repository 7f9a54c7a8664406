/*
 * On tap, reads the record at the kept position from the screen's current recordList and passes it
 * to queryDetail.
 */
package com.selverix.activity.pay;

import android.view.View;

class AddSumItemClickListener implements View.OnClickListener {
    final AddSumAdapter adapter;
    final int position;

    AddSumItemClickListener(AddSumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.queryDetail(adapter.activity.recordList.get(position));
    }
}
