/*
 * Binds CallHisActivity.callRecords to item_callhis rows. Each row shows one record's mobile
 * number and call count, read from the activity's list at the time the row is drawn.
 */
package com.selverix.activity.operator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.operator.Stati;

/**
 * One row per entry of activity.callRecords; a null list gives no rows.
 */
class CallHisAdapter extends BaseAdapter {
    final  CallHisActivity activity;

    CallHisAdapter(CallHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.callRecords == null ? 0 : activity.callRecords.size();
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
        // Each call inflates a new row and does not reuse convertView.
        View view = LayoutInflater.from(activity).
                inflate(R.layout.item_callhis, null);
        TextView telText = (TextView)view.findViewById(R.id.tel);
        TextView numText = (TextView)view.findViewById(R.id.num_his);
        // There is no null check on the entry, unlike the bill and net adapters, so a null element
        // throws NullPointerException at the next line.
        Stati stati = activity.callRecords.get(position);
        telText.setText(stati.getMobileNo());
        numText.setText(stati.getCallCount());
        return view;
    }
}
