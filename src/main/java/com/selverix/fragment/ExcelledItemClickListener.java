/*
 * Opens the report screen for a tapped row. The field named handler holds the fragment itself,
 * whose secondRecords supply the id.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.LearnCreditAct.ExpelledReport;

class ExcelledItemClickListener implements AdapterView.OnItemClickListener {
    final ExcelledFrag handler;

    ExcelledItemClickListener(ExcelledFrag excelledFrag){
        handler=excelledFrag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Position 0 is ignored and the rest map one lower: position 4 sends
        // secondRecords.get(3).getId() as the "id" extra.
        if(position>0){
            Intent mIntent =  new Intent(handler.getActivity(), ExpelledReport.class);
            mIntent.putExtra("id",handler.secondRecords.get(position - 1).getId());
            handler.startActivity(mIntent);
        }
    }
}
