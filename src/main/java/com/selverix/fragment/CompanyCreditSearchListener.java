/*
 * Opens the search-result screen with a "type" extra of "3", passed as a String, so the receiver
 * reads it with getStringExtra.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

class CompanyCreditSearchListener implements View.OnClickListener {
    final CompanyCreditFrag fragment;

    CompanyCreditSearchListener(CompanyCreditFrag companyCredit){
            fragment =companyCredit;
        }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(fragment.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "3");
        fragment.startActivity(intent);
    }
}
