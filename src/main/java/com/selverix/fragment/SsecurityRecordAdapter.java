/*
 * Binds RecordSsecurityFrag.records (SSrecord items) to rows of ssecurity_record_layout. The count
 * tracks the fragment's list, which SsecurityListResponseHandler replaces before calling
 * notifyDataSetChanged. getItem and getItemId return placeholders, so item clicks look records up
 * by position instead.
 */
package com.selverix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.SSrecord;

class SsecurityRecordAdapter extends BaseAdapter {
    final RecordSsecurityFrag ssecurityFrag;

    SsecurityRecordAdapter(RecordSsecurityFrag recordSsecurityFrag) {
        ssecurityFrag = recordSsecurityFrag;
    }

    @Override
    public int getCount() {
        return ssecurityFrag.records != null ? ssecurityFrag.records.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        // The recycled view is discarded and a new row inflated each time. Unlike the operator and
        // TaobaoFrag adapters, this one leaves the district block visible and fills it with the
        // province name.
        contentView = LayoutInflater.from(ssecurityFrag.getActivity()).inflate(R.layout.ssecurity_record_layout, null);
        TextView name = (TextView) contentView
                .findViewById(R.id.record_name);
        TextView time = (TextView) contentView
                .findViewById(R.id.reocrd_time);
        TextView state = (TextView) contentView
                .findViewById(R.id.record_state);
        TextView district = (TextView) contentView.findViewById(R.id.ssecurity_district);


        // A null entry keeps the layout's default texts.
        SSrecord record = ssecurityFrag.records.get(i);
        if (record != null) {
            name.setText(record.getRealName());
            district.setText(record.getProvinceName());
            state.setText(record.getAccountName());
            time.setText(record.getCreateDateApp());

        }




        return contentView;
    }
}
