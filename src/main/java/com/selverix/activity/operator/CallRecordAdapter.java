/*
 * Feeds RecentBillActivity's records list of CallRecord into a list view, inflating one
 * call_record_element row per entry. Both the count and the rows read activity.records on each
 * call, and a null list counts as empty. The stored call date-time is split by character position
 * into a date part and a time part.
 */
package com.selverix.activity.operator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.operator.CallRecord;

class CallRecordAdapter extends BaseAdapter {
    final RecentBillActivity activity;

    CallRecordAdapter(RecentBillActivity recentBillActivity) {
        super();
        this.activity = recentBillActivity;
    }

    public int getCount() {
        int i;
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
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.call_record_element, null);
        TextView dateView = (TextView) itemView.findViewById(R.id.call_date);
        TextView timeView = (TextView) itemView.findViewById(R.id.start_time);
        TextView durationView = (TextView) itemView.findViewById(R.id.call_duration);
        TextView areaView = (TextView) itemView.findViewById(R.id.area);
        TextView typeView = (TextView) itemView.findViewById(R.id.types);
        TextView peerView = (TextView) itemView.findViewById(R.id.peers);
        CallRecord callrecord = this.activity.records.get(i);
        if (callrecord != null) {
            // The date view gets characters 0 to 9 of the date-time and the time view gets
            // everything from index 10 on, so a 19-character value splits into 10 and 9
            // characters. A value shorter than 10 characters makes substring throw.
            dateView.setText(callrecord.getCallDateTime().substring(0, 10));
            String s = callrecord.getCallDateTime();
            timeView.setText(callrecord.getCallDateTime().substring(10, s.length()));
            durationView.setText(callrecord.getCallTimeLength());
            areaView.setText(callrecord.getCallAddress());
            typeView.setText(callrecord.getCallType());
            peerView.setText(callrecord.getMobileNo());
        }
        return itemView;
    }
}
