/*
 * Starts SearchResultAct from RecordSsecurityFrag with the "type" extra "2". The operator and
 * TaobaoFrag search buttons open the same screen with "3" and "7". No login check comes first.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

class SsecuritySearchClickListener implements View.OnClickListener {
    final RecordSsecurityFrag ssecurityFrag;

    SsecuritySearchClickListener(RecordSsecurityFrag recordSsecurityFrag) {
        ssecurityFrag = recordSsecurityFrag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ssecurityFrag.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "2");
        ssecurityFrag.startActivity(intent);
    }
}
