/*
 * Shows the owning fragment's records as list rows, using simple_list_item with the label row
 * switched on. Count and rows are read live from the fragment's records field.
 * MaimaiResponseHandler replaces that field and then calls notifyDataSetChanged.
 */
package com.selverix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;

/**
 * 适配器
 * <p/>
 */

class MaimaiAdapter extends BaseAdapter {
    final MaimaiFrag maimaiFrag;

    MaimaiAdapter(MaimaiFrag maimaiFrag) {
        this.maimaiFrag = maimaiFrag;
    }

    @Override
    public int getCount() {
        // Null records count as zero rows, so the list can be attached before any reply.
        return maimaiFrag.records == null ? 0 : maimaiFrag.records.size();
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
        // A fresh row is inflated on every call, so no text is left over from another record.
        convertView = LayoutInflater.from(maimaiFrag.getActivity()).inflate(R.layout.simple_list_item, null);
        TextView item = (TextView) convertView.findViewById(R.id.item);
        TextView realName = (TextView) convertView.findViewById(R.id.realName);
        TextView idCard = (TextView) convertView.findViewById(R.id.idCard);
        TextView time = (TextView) convertView.findViewById(R.id.time);

        LinearLayout item0 = (LinearLayout) convertView.findViewById(R.id.item0);
        // The label row is made visible, and its captions are the publish-time and position
        // strings from resources.
        item0.setVisibility(View.VISIBLE);
        TextView first = (TextView) convertView.findViewById(R.id.first);
        first.setText(maimaiFrag.getResources().getString(R.string.publish_time));
        TextView second = (TextView) convertView.findViewById(R.id.second);
        second.setText(maimaiFrag.getResources().getString(R.string.position));

        // Views are filled by content rather than by id: the item view shows the name, realName
        // the position, idCard the account name and time the creation date. A null entry keeps the
        // layout's default text.
        InsuRecord record = maimaiFrag.records.get(position);
        if (record != null) {
            item.setText(record.getRealName());
            realName.setText(record.getPosition());
            idCard.setText(record.getAccountName());
            time.setText(record.getCreateDateApp());
        }
        return convertView;
    }
}
