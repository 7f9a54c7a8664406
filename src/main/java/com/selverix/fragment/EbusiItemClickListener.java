/*
 * Opens the e-business record screen for a tapped row, reading the fragment and its secondRecords
 * through the load handler that created it.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.ebusiness.EbusiRecordAct;

class EbusiItemClickListener implements AdapterView.OnItemClickListener {
    final EbusiLoadHandler handler;

    EbusiItemClickListener(EbusiLoadHandler ebusiLoadHandler){
        handler=ebusiLoadHandler;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Position 0 is skipped and each other position maps one lower. Tapping position 2 sends
        // secondRecords.get(1).getId() under the extra key "id", unlike "ids" in the credit and
        // company listeners.
        if(position>0){
            Intent mIntent =  new Intent(handler.fragment.getActivity(), EbusiRecordAct.class);
            mIntent.putExtra("id",handler.fragment.secondRecords.get(position - 1).getId());
            handler.fragment.startActivity(mIntent);
        }
    }
}
