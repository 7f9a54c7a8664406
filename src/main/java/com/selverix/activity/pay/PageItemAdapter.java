/*
 * Builds one row per pageItem for TaoCanRecDetail, showing an index, a card number and an amount
 * above a nested grid of statistics. The nested StatisGridAdapter has no list of its own and reads
 * the activity's gridItems field. Each row therefore writes its item's statistics map into that
 * shared field just before creating the grid's adapter.
 */
package com.selverix.activity.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.pay.pageItem;
import com.selverix.widget.gridview.MyGridView;

class PageItemAdapter extends BaseAdapter {

    final TaoCanRecDetail activity;

    PageItemAdapter(TaoCanRecDetail activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pageItems == null ? 0 : activity.pageItems.size();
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
        // A new row is inflated on every call; convertView is not reused.
        convertView = LayoutInflater.from(activity).inflate(R.layout.item_taocan, null);
        TextView indexText = (TextView) convertView.findViewById(R.id.tv_index);
        TextView cardText = (TextView) convertView.findViewById(R.id.tv_card_id);
        TextView amountText = (TextView) convertView.findViewById(R.id.tv_taocan_amount);
        pageItem item = activity.pageItems.get(position);
        if (item != null) {
            // The index is 1-based, so position 0 shows 1. Appending an empty string turns the sum
            // into text.
            indexText.setText(position + 1 + "");
            indexText.setTextColor(activity.getResources().getColor(R.color.colorTheme));
            cardText.setText(item.getIdentityCardNo());
            amountText.setText(item.getAmt());
            amountText.setTextColor(activity.getResources().getColor(R.color.colorYellow));
        }
        activity.gridItems = item.getStatisMap();
        MyGridView statisGridView = (MyGridView) convertView.findViewById(R.id.statisgrid);
        statisGridView.setAdapter(new StatisGridAdapter(activity));
        return convertView;
    }
}
