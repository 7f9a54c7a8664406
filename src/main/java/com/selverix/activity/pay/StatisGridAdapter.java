/*
 * Shows the statistics for one TaoCanRecDetail row as a grid, one cell per TaocangGrid with its
 * title and count. It reads the activity's gridItems field on every call instead of holding a
 * list, so cells reflect what that field refers to when the grid asks. A null field gives an empty
 * grid.
 */
package com.selverix.activity.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.pay.TaocangGrid;

class StatisGridAdapter extends BaseAdapter {

    final TaoCanRecDetail activity;

    StatisGridAdapter(TaoCanRecDetail activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.gridItems == null ? 0 : activity.gridItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every cell is inflated anew; convertView is not reused.
        convertView = LayoutInflater.from(activity).inflate(R.layout.item_taocangrid, null);
        TextView titleText = (TextView) convertView.findViewById(R.id.tv_grid_title);
        TextView countText = (TextView) convertView.findViewById(R.id.tv_grid_content);
        TaocangGrid grid = activity.gridItems.get(position);
        // A null entry leaves the cell's two texts unset.
        if (grid != null) {
            titleText.setText(grid.getPackageTitle());
            countText.setText(grid.getPackageCount());
        }
        return convertView;
    }
}
