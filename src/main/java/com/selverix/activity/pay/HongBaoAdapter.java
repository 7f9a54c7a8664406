/*
 * Draws HongBaoActivity.rechargeItems as rows that show the recharge date string and the amount
 * followed by "元". It reads the activity's list on every call, so replacing the list and notifying
 * the adapter is enough to refresh.
 */
package com.selverix.activity.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.pay.Addsum;

class HongBaoAdapter extends BaseAdapter {
    final HongBaoActivity activity;
    HongBaoAdapter(HongBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.rechargeItems != null ? activity.rechargeItems.size() : 0;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view argument is ignored.
        View rowView = LayoutInflater.from(activity).inflate(R.layout.addsumitem,null);
        TextView time = (TextView) rowView.findViewById(R.id.time);
        TextView total = (TextView) rowView.findViewById(R.id.total);
        // Guards get(i) against a null or empty list, although getCount already returns 0 in those
        // cases.
        if(activity.rechargeItems!=null && activity.rechargeItems.size()>0){
            Addsum item  = activity.rechargeItems.get(i);
            // The amount is string-concatenated, so an amount of 50 shows as "50元".
            total.setText(item.getRechangeAmt() + "元");
            time.setText(item.getRechangeDateStr());
        }
        return rowView;
    }
}
