/*
 * Deletes one image from Sugesstion's list when a cell's delete badge is tapped, then refreshes
 * the grid.
 */
package com.selverix.activity;

import android.view.View;

class ImageRemoveClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    /**
     * This is the position at bind time. notifyDataSetChanged rebinds every cell, so later taps
     * get current positions.
     */
    final int position;

    ImageRemoveClickListener(ImageGridAdapter imageGridAdapter, int i) {
        this.adapter = imageGridAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.owner.imageItems.remove(this.position);
        adapter.notifyDataSetChanged();
    }
}
