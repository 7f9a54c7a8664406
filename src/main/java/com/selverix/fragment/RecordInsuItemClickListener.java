/*
 * Opens InsuReportActivity for a tapped row, passing the record's id as "id".
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.insu.InsuReportActivity;

/**
 * 点击列表进入
 * <p/>
 */

class RecordInsuItemClickListener implements AdapterView.OnItemClickListener {
    final RecordInsuFrag recordInsuFrag;

    RecordInsuItemClickListener(RecordInsuFrag recordInsuFrag) {
        this.recordInsuFrag = recordInsuFrag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 opens nothing and position n opens records.get(n - 1); for example, position
        // 2 opens the second record.
        if (position > 0) {
            Intent intent = new Intent(recordInsuFrag.getActivity(), InsuReportActivity.class);
            intent.putExtra("id", recordInsuFrag.records.get(position -1).getId());
            recordInsuFrag.startActivity(intent);
        }
    }
}
