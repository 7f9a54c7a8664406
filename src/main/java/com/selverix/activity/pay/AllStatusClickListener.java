/*
 * Resets the status filter to every record. It sets dateRangeSet, replaces the selected type with
 * an empty ChangeType, queries all records, closes the popup and labels the checkbox "全部".
 */
package com.selverix.activity.pay;

import android.view.View;

import com.selverix.R;
import com.selverix.model.Json.pay.ChangeType;

class AllStatusClickListener implements  View.OnClickListener {


    final AddSumActivity activity;

    AllStatusClickListener(AddSumActivity activity){
        this.activity=activity;
    }


            @Override
            public void onClick(View view) {
                activity.dateRangeSet = true;
                activity.selectedStatusType = new ChangeType();


                activity.queryAllRecords();
                activity.statusCheckBox.setChecked(false);
                activity.dismissStatusPopup();
                activity.statusCheckBox.setText("全部");
                activity.filterImage.setImageResource(R.drawable.select);
                // The value -2 matches no row index, so StatusTypeAdapter draws every row with the
                // unselect icon.
                activity.statusAdapter.setSelectedPosition(-2);
                activity.statusAdapter.notifyDataSetChanged();
            }

}
