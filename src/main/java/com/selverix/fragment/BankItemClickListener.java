/*
 * Opens CentralBKRepActivity when a list row is tapped, reaching the fragment through the given
 * BankCreditListHandler and passing the tapped record's id as the "id" extra.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.bank.CentralBKRepActivity;

/**
 * 点击列表进入
 * <p/>
 */

class BankItemClickListener implements AdapterView.OnItemClickListener {
    final BankCreditListHandler bankFrag;

    BankItemClickListener(BankCreditListHandler bankFrag) {
        this.bankFrag = bankFrag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 opens nothing, and later positions are shifted down by one, so tapping
        // position 3 sends the id of records.get(2).
        if (position > 0) {
            Intent intent = new Intent(bankFrag.fragment.getActivity(), CentralBKRepActivity.class);
            intent.putExtra("id", bankFrag.fragment.records.get(position -1).getId());
            bankFrag.fragment.startActivity(intent);
        }
    }
}
