/*
 * Handles the "all types" entry of the type filter popup in CusmRecordActivity. It reloads the
 * latest 90 days of records, clears the selected type, closes the popup, and resets the toggle
 * label and check icons.
 */
package com.selverix.activity.pay;

import android.view.View;
import android.widget.ImageView;

import com.selverix.R;
import com.selverix.model.Json.pay.CustType;

class AllTypeClickListener implements View.OnClickListener {
    final CusmRecordActivity activity;
    final ImageView icon;

    AllTypeClickListener(CusmRecordActivity activity, ImageView icon) {
        this.activity = activity;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        //每次从新加载 最新的记录
        activity.loadRecords90Days();
        activity.selectedType = new CustType();
        activity.hideTypePopup();
        activity.typeCheck.setChecked(false);
        activity.dateFilterReset = true;
        activity.typeCheck.setText("全部");
        icon.setImageResource(R.drawable.gou_weix);
        // -2 matches no grid position, because positions start at 0, so every type cell draws the
        // unselected icon.
        activity.typeGridAdapter.setSelectedIndex(-2);
        activity.typeGridAdapter.notifyDataSetChanged();
    }
}
