/*
 * Reacts to a tap on a status filter row. It stores the chosen ChangeType, closes the popup and
 * requeries records for that status. It then relabels the filter checkbox with the status name and
 * marks the tapped row as selected.
 */
package com.selverix.activity.pay;

import android.view.View;
import android.widget.AdapterView;

import com.selverix.R;

class AddSumTypeItemClickListener implements AdapterView.OnItemClickListener {

    final AddSumActivity activity;

    AddSumTypeItemClickListener(AddSumActivity activity){
        this.activity=activity;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Choosing a single status clears the dateRangeSet flag that the all-status listener sets
        // to true.
        activity.dateRangeSet = false;


        activity.selectedStatusType = activity.statusTypes.get(position);
        activity.dismissStatusPopup();

        activity.queryRecordsByStatus(activity.statusTypes.get(position));
        activity.statusCheckBox.setChecked(false);
        activity.statusCheckBox.setText(activity.statusTypes.get(position).getStatusName());
        activity.filterImage.setImageResource(R.drawable.unselect);
        // StatusTypeAdapter draws the select icon only on the row whose index equals this
        // position.
        activity.statusAdapter.setSelectedPosition(position);

        activity.statusAdapter.notifyDataSetChanged();

    }
}
