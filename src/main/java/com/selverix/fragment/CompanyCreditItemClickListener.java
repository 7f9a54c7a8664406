/*
 * Opens the operator screen for a tapped row. It reaches the fragment and its records through the
 * load handler that created this listener.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.operator.OperatorActivity;

class CompanyCreditItemClickListener implements AdapterView.OnItemClickListener {
    final CompanyCreditLoadHandler handler;

    CompanyCreditItemClickListener(CompanyCreditLoadHandler companyCreditLoadHandler){
        handler = companyCreditLoadHandler;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        // Position 0 is ignored and the records are read one position lower. For example, tapping
        // position 3 sends the id of records.get(2) under the "ids" extra.
        if(position>0){
            Intent mIntent =  new Intent(handler.fragment.getActivity(), OperatorActivity.class);
            mIntent.putExtra("ids",handler.fragment.records.get(position - 1).getId());
            handler.fragment.startActivity(mIntent);
        }
    }
}
