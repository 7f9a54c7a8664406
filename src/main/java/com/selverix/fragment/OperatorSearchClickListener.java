/*
 * Opens SearchResultAct from RecordOperatorFrag with the "type" extra set to the string "3". That
 * is the only value this click passes, and no login check comes first.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

class OperatorSearchClickListener implements View.OnClickListener {
    final RecordOperatorFrag operatorFrag;

    OperatorSearchClickListener(RecordOperatorFrag recordOperatorFrag) {
        operatorFrag = recordOperatorFrag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(operatorFrag.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "3");
        operatorFrag.startActivity(intent);
    }
}
