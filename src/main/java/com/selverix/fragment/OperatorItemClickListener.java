/*
 * Opens OperatorActivity for a tapped row, passing the record id under the key "ids" rather than
 * "id". The fragment is reached through the response handler that created this listener.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.operator.OperatorActivity;

/**
 * 点击列表进入
 * <p/>
 */

class OperatorItemClickListener implements AdapterView.OnItemClickListener {
    final RecordOperatorResponseHandler operatorHandler;

    OperatorItemClickListener(RecordOperatorResponseHandler operatorHandler) {
        this.operatorHandler = operatorHandler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 is skipped, and position n opens records.get(n - 1), so position 1 sends the
        // first record's id.
        if (position > 0) {
            Intent intent = new Intent(operatorHandler.recordOperatorFrag.getActivity(), OperatorActivity.class);
            intent.putExtra("ids", operatorHandler.recordOperatorFrag.records.get(position -1).getId());
            operatorHandler.recordOperatorFrag.startActivity(intent);
        }
    }
}
