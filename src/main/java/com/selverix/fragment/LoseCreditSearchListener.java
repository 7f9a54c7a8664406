/*
 * Opens SearchResultAct from the search button with "type" set to the string "11", which selects
 * this list's kind of search.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

/**
 * 点击搜索按钮
 * <p/>
 */

class LoseCreditSearchListener implements View.OnClickListener {
    final LoseCreditFrag loseCreditFrag;

    LoseCreditSearchListener(LoseCreditFrag loseCreditFrag) {
        this.loseCreditFrag = loseCreditFrag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(loseCreditFrag.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "11"); // 搜索类型
        loseCreditFrag.startActivity(intent);
    }
}
