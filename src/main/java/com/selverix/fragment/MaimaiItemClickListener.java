/*
 * Opens MomoReport for a tapped row, passing the chosen record's id as "id".
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.momo.MomoReport;

/**
 * 点击列表进入
 * <p/>
 */

class MaimaiItemClickListener implements AdapterView.OnItemClickListener {
    final MaimaiFrag maimaiFrag;

    MaimaiItemClickListener(MaimaiFrag maimaiFrag) {
        this.maimaiFrag = maimaiFrag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored and position n maps to records.get(n - 1); for example, position 4
        // opens the fourth record.
        if (position > 0) {
            Intent intent = new Intent(maimaiFrag.getActivity(), MomoReport.class);
            intent.putExtra("id", maimaiFrag.records.get(position -1).getId());
            maimaiFrag.startActivity(intent);
        }
    }
}
