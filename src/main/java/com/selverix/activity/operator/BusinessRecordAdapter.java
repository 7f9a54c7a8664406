/*
 * Feeds RecentBusinessActivity's records list of BusiInfo into a list view, one inflated
 * base_business_element row per entry. The adapter keeps no copy of its own: getCount and getView
 * read activity.records on each call, so the list the activity holds at that moment is what gets
 * shown.
 */
package com.selverix.activity.operator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.operator.BusiInfo;

class BusinessRecordAdapter extends BaseAdapter {
    final RecentBusinessActivity activity;

    BusinessRecordAdapter(RecentBusinessActivity recentBusinessActivity) {
        super();
        this.activity = recentBusinessActivity;
    }

    public int getCount() {
        int i;
        // A null records list counts as empty, so no rows are requested from getView.
        if (activity.records == null)
            i = 0;
        else
            i = activity.records.size();
        return i;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        // A new row is inflated on every call; the recycled view argument is not reused.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.base_business_element, null);
        // These ids must match the views in base_business_element.
        TextView beginTimeView = (TextView) itemView.findViewById(R.id.business_begin_time);
        TextView nameView = (TextView) itemView.findViewById(R.id.business_name);
        TextView costView = (TextView) itemView.findViewById(R.id.business_cost);
        TextView timeView = (TextView) itemView.findViewById(R.id.business_time);
        BusiInfo bussiness = activity.records.get(i);
        // A null entry still yields a row, which keeps the layout's own text.
        if (bussiness != null) {
            beginTimeView.setText(bussiness.getBeginTime());
            nameView.setText(bussiness.getBusinessName());
            costView.setText(bussiness.getCost());
            timeView.setText(bussiness.getBeginTime());
        }
        return itemView;
    }
}
