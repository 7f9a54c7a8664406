/*
 * Applies a package choice from the picker. It clears both flags, records the chosen type and
 * position, swaps the row and popup icons and closes the popup. It then queries consumption for
 * that package and shows the package's name on the unchecked toggle.
 */
package com.selverix.activity.pay;

import android.view.View;

import com.selverix.R;

class ChangeTypeClickListener implements View.OnClickListener {

    final ChangeTypeAdapter adapter;
    final int position;
    final ChangeTypeViewHolder holder;

    ChangeTypeClickListener(ChangeTypeAdapter adapter, int position, ChangeTypeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.dateSelected = false;
        // With dataLoaded false, the adapter's next redraw honours selectedPosition instead of
        // drawing gem on every row.
        adapter.activity.dataLoaded = false;
        adapter.activity.selectedType = adapter.activity.changeTypes.get(position);
        adapter.selectedPosition = position;
        holder.icon.setImageResource(R.drawable.hongyuan);
        adapter.activity.popupImage.setImageResource(R.drawable.gem);
        adapter.activity.dismissPackagePopup();
        adapter.activity.queryConsumeByPackage(adapter.activity.changeTypes.get(position));
        adapter.activity.packageCheck.setChecked(false);
        adapter.activity.packageCheck.setText(adapter.activity.changeTypes.get(position).getServicePackageName());
    }
}
