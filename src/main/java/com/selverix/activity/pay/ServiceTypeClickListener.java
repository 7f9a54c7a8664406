/*
 * Item click handler for the type filter grid. It closes the popup, stores the tapped CustType,
 * reloads records for that type, shows the type name on the filter toggle and moves the grid check
 * mark to the tapped position.
 */
package com.selverix.activity.pay;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.selverix.R;

class ServiceTypeClickListener implements AdapterView.OnItemClickListener {
    final CusmRecordActivity activity;
    final ImageView icon;

    ServiceTypeClickListener(CusmRecordActivity activity, ImageView icon) {
        this.activity = activity;
        this.icon = icon;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Set to false here; AllTypeClickListener sets it back to true.
        activity.dateFilterReset = false;
        activity.hideTypePopup();
        // Position i indexes custTypes directly, which works because ServiceTypeAdapter draws that
        // same list in order.
        activity.selectedType = activity.custTypes.get(i);
        activity.loadRecordsByType(activity.selectedType);
        activity.typeCheck.setChecked(false);
        icon.setImageResource(R.drawable.gou_weix2x);
        activity.typeCheck.setText(activity.custTypes.get(i).getServiceName());
        activity.typeGridAdapter.setSelectedIndex(i);
        activity.typeGridAdapter.notifyDataSetChanged();
    }
}
