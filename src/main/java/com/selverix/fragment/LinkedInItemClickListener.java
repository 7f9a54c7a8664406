/*
 * Opens MomoReport for a tapped row, passing the record id as "id" along with a second fixed
 * string extra.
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

class LinkedInItemClickListener implements AdapterView.OnItemClickListener {
    final LinkedInFrag linkedInFrag;

    LinkedInItemClickListener(LinkedInFrag linkedInFrag) {
        this.linkedInFrag = linkedInFrag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 does nothing, and position n opens records.get(n - 1); for example, position
        // 1 opens the first record. Records are read at tap time, so the latest list is used.
        if (position > 0) {
            Intent intent = new Intent(linkedInFrag.getActivity(), MomoReport.class);
            intent.putExtra("id", linkedInFrag.records.get(position -1).getId());
            intent.putExtra("linkedin", "linkedin");
            linkedInFrag.startActivity(intent);
        }
    }
}
