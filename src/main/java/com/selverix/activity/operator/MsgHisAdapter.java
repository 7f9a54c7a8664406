/*
 * Shows MsgHisActivity.smsList as rows, one per message. Each message's send time string is split
 * in two: the first ten characters fill the date field and the rest fills the time field. The
 * counterpart number, the send location and the send type are shown next to them.
 */
package com.selverix.activity.operator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.operator.SmsInfo;

class MsgHisAdapter extends BaseAdapter {
    final MsgHisActivity activity;

    MsgHisAdapter(MsgHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list means no rows, so getView is not called for it.
        return activity.smsList == null ? 0 : activity.smsList.size();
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
        // The row is inflated anew each time and convertView is not reused.
        View view = LayoutInflater.from(activity).
                inflate(R.layout.item_msg, null);
        TextView dateText = (TextView) view.findViewById(R.id.send_date);
        TextView tagServiceText = (TextView) view.findViewById(R.id.tag_service);
        TextView sendLocation = (TextView) view.findViewById(R.id.send_location);
        TextView sendTime = (TextView) view.findViewById(R.id.send_time);
        TextView tagType = (TextView) view.findViewById(R.id.tag_type);
        SmsInfo smsInfo = activity.smsList.get(position);
        // There is no null check on the entry. The send time must be at least ten characters long,
        // or this substring throws.
        dateText.setText(smsInfo.getSendSmsTime().substring(0, 10));
        tagServiceText.setText(smsInfo.getSendSmsToTelCode());
        sendLocation.setText(smsInfo.getSendSmsAddress());
        // substring(10, length) keeps everything after the first ten characters, including any
        // separator at index ten. For a 19-character value that is characters 10 to 18.
        sendTime.setText(smsInfo.getSendSmsTime()
                .substring(10, smsInfo.getSendSmsTime().length()));
        tagType.setText(smsInfo.getSendType());
        return view;
    }
}
