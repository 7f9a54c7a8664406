/*
 * Starts the credit-report screen for a tapped row. The fragment is reached through the load
 * handler that created this listener.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.creditcard.CreditRepMain;

class CreditItemClickListener implements AdapterView.OnItemClickListener {
    final CreditLoadHandler handler;

    CreditItemClickListener(CreditLoadHandler companyCreditLoadHandler){
        handler = companyCreditLoadHandler;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        // Row 0 does nothing, and the other positions map one lower: tapping position 1 sends
        // records.get(0).getId() as the "ids" extra.
        if(position>0){
            Intent mIntent =  new Intent(handler.fragment.getActivity(), CreditRepMain.class);
            mIntent.putExtra("ids",handler.fragment.records.get(position - 1).getId());
            handler.fragment.startActivity(mIntent);
        }
    }
}
