/*
 * Opens the search-result screen with a String "type" extra of "10", read by the receiver with
 * getStringExtra.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

class CreditSearchListener implements View.OnClickListener {
    final CreditFrag fragment;

    CreditSearchListener(CreditFrag companyCredit){
            fragment =companyCredit;
        }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(fragment.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "10");
        fragment.startActivity(intent);
    }
}
