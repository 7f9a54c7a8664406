/*
 * Fills a list with the bills held in CallBillActivity.bills, one row per entry. The list is read
 * from the activity on every call, so the rows follow whatever the activity holds at that moment.
 * Each row shows the date part of the bill's start time and three cost strings.
 */
package com.selverix.activity.operator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.operator.Bill;

class CallBillAdapter extends BaseAdapter {
    final  CallBillActivity activity;

    CallBillAdapter(CallBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        return activity.bills == null ? 0 : activity.bills.size();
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
        // A fresh row is inflated on every call and convertView is ignored, so rows are never
        // recycled.
        View view = LayoutInflater.from(activity).
                inflate(R.layout.item_calldetail, null);
        TextView dateText = (TextView)view.findViewById(R.id.sum_date);
        TextView allAmountText = (TextView)view.findViewById(R.id.sum_amount);
        TextView payText = (TextView)view.findViewById(R.id.sum_pay);
        TextView flowText = (TextView)view.findViewById(R.id.sum_flow);
        Bill bill = activity.bills.get(position);
        // A null entry leaves its inflated row with the layout's default texts.
        if (bill !=null){
            // The start time must have at least ten characters or substring throws
            // StringIndexOutOfBoundsException. For example, a 16-character value keeps characters
            // 0 to 9.
            dateText.setText(bill.getStartTime().substring(0,10));
            allAmountText.setText(bill.getSumCost());
            payText.setText(bill.getRealCost());
            flowText.setText(bill.getComboCost());
        }
        return view;
    }
}
