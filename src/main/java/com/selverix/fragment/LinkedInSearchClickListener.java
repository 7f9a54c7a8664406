/*
 * Opens SearchResultAct from the search button, passing "type" as the string "9". That value
 * selects the kind of search and has to match what SearchResultAct reads.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

/**
 * 点击搜索按钮进入
 * <p/>
 */

class LinkedInSearchClickListener implements View.OnClickListener {
    final LinkedInFrag linkedInFrag;

    LinkedInSearchClickListener(LinkedInFrag linkedInFrag) {
        this.linkedInFrag = linkedInFrag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(linkedInFrag.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "9"); // 搜索类型
        linkedInFrag.startActivity(intent);
    }
}
