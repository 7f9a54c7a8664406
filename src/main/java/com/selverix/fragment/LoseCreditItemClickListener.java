/*
 * Opens LoseRepEnter for a tapped row, passing the record id as "id". It reaches the fragment
 * through the response handler that installed it.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.loseCredit.LoseRepEnter;

/**
 * 点击列表进入
 * <p/>
 */

class LoseCreditItemClickListener implements AdapterView.OnItemClickListener {
    final LoseCreditResponseHandler loseCreditHandler;

    LoseCreditItemClickListener(LoseCreditResponseHandler loseCreditHandler) {
        this.loseCreditHandler = loseCreditHandler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 is skipped and position 2 opens records.get(1). The list is read at tap time,
        // so records from a newer reply are used even with an older listener.
        if (position > 0) {
            Intent intent = new Intent(loseCreditHandler.loseCreditFrag.getActivity(), LoseRepEnter.class);
            intent.putExtra("id", loseCreditHandler.loseCreditFrag.records.get(position -1).getId());
            loseCreditHandler.loseCreditFrag.startActivity(intent);
        }
    }
}
