/*
 * Opens SearchResultAct from the search button with "type" set to the string "1", which selects
 * the search kind that screen runs.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

/**
 * 点击搜索按钮进入
 * <p/>
 */

class RecordInsuSearchClickListener implements View.OnClickListener {
    final RecordInsuFrag recordInsuFrag;

    RecordInsuSearchClickListener(RecordInsuFrag recordInsuFrag) {
        this.recordInsuFrag = recordInsuFrag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(recordInsuFrag.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "1");
        recordInsuFrag.startActivity(intent);
    }
}
