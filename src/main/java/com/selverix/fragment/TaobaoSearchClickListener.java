/*
 * Lets TaobaoFrag hand off to SearchResultAct. The "type" string is the only value the click
 * passes, alongside "2" and "3" from the other fragments' search buttons.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

/**
 * Opens the shared search screen with type "7".
 */
class TaobaoSearchClickListener implements View.OnClickListener {
    final TaobaoFrag taobaoFrag;

    TaobaoSearchClickListener(TaobaoFrag taobaoFrag) {
        this.taobaoFrag = taobaoFrag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(taobaoFrag.getActivity(),
                SearchResultAct.class);
        intent.putExtra("type", "7");
        taobaoFrag.startActivity(intent);
    }
}
