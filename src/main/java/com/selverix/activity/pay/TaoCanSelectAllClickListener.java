/*
 * Switches the record screen to all packages. It sets dateSelected, reloads recent consumption,
 * unchecks the toggle and relabels it, closes the popup, and sets the popup icon.
 */
package com.selverix.activity.pay;

import android.view.View;

import com.selverix.R;

class TaoCanSelectAllClickListener implements View.OnClickListener {

    final TaoCanRec activity;

    TaoCanSelectAllClickListener(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dateSelected = true;
        activity.loadRecentConsume();
        activity.packageCheck.setChecked(false);
        activity.dismissPackagePopup();
        activity.packageCheck.setText("全部");
        activity.popupImage.setImageResource(R.drawable.hongyuan);
        // Setting dataLoaded before notifyDataSetChanged makes ChangeTypeAdapter draw gem on every
        // picker row, whatever selectedPosition holds.
        activity.dataLoaded = true;
        activity.packageAdapter.notifyDataSetChanged();
    }
}
