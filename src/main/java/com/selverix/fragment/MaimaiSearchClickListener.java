/*
 * Opens SearchResultAct from the search button, setting "type" to the string "8" to choose this
 * list's search kind.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

/**
 * 点击搜索按钮进入
 * <p/>
 */

class MaimaiSearchClickListener implements View.OnClickListener {
    final MaimaiFrag maimaiFrag;

    MaimaiSearchClickListener(MaimaiFrag maimaiFrag) {
        this.maimaiFrag = maimaiFrag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(maimaiFrag.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "8"); // 搜索类型
        maimaiFrag.startActivity(intent);
    }
}
