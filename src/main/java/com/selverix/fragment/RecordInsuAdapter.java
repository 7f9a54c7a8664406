/*
 * Displays the owning fragment's records in simple_list_item rows without touching the layout's
 * label row. Count and rows come live from the fragment's records field. RecordInsuResponseHandler
 * replaces that field, then calls notifyDataSetChanged.
 */
package com.selverix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;

/**
 * 适配器
 * <p/>
 */

class RecordInsuAdapter extends BaseAdapter {
    final RecordInsuFrag recordInsuFrag;

    RecordInsuAdapter(RecordInsuFrag recordInsuFrag) {
        this.recordInsuFrag = recordInsuFrag;
    }

    @Override
    public int getCount() {
        // Null records give zero rows, so the list can be shown before any reply.
        return recordInsuFrag.records == null ? 0 : recordInsuFrag.records.size();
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
        // Each call inflates a new row; the row view passed in is not reused.
        convertView = LayoutInflater.from(recordInsuFrag.getActivity()).inflate(R.layout.simple_list_item, null);
        TextView item = (TextView) convertView.findViewById(R.id.item);
        TextView realName = (TextView) convertView.findViewById(R.id.realName);
        TextView idCard = (TextView) convertView.findViewById(R.id.idCard);
        TextView time = (TextView) convertView.findViewById(R.id.time);
        // Views are filled by content: item shows the name, realName the province name, idCard the
        // account name and time the creation date. A null entry leaves the defaults.
        InsuRecord record = recordInsuFrag.records.get(position);
        if (record != null) {
            item.setText(record.getRealName());
            realName.setText(record.getProvinceName());
            idCard.setText(record.getAccountName());
            time.setText(record.getCreateDateApp());
        }
        return convertView;
    }
}
