/*
 * Opens the search-result screen with a "type" extra of "4", a String value read through
 * getStringExtra.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

class EbusiSearchListener implements View.OnClickListener {
final EbusiFrag fragment;
    EbusiSearchListener(EbusiFrag ebusiFrag){
        fragment =ebusiFrag;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "4");
        fragment.startActivity(intent);
    }
}
