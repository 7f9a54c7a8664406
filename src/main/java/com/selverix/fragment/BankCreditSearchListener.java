/*
 * Opens the search-result screen with a "type" extra of "5". The extra is a String, so the
 * receiver has to read it with getStringExtra.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

class BankCreditSearchListener implements View.OnClickListener {
final BankCreditFrag fragment;

    BankCreditSearchListener(BankCreditFrag bankCredit){
            fragment =bankCredit;
        }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "5");
        fragment.startActivity(intent);
    }
}
