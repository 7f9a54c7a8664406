/*
 * Shows the owning fragment's records as list rows, using the shared simple_list_item layout with
 * its label row switched on. The adapter keeps no data of its own: both the count and each row are
 * read live from the fragment's records field. So whenever that field is replaced,
 * notifyDataSetChanged has to be called before the list view reflects it.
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
 * 领英列表适配器
 * <p/>
 */

class LinkedInAdapter extends BaseAdapter {
    final LinkedInFrag linkedInFrag;

    LinkedInAdapter(LinkedInFrag linkedInFrag) {
        this.linkedInFrag = linkedInFrag;
    }

    @Override
    public int getCount() {
        // A null list, such as before the first reply arrives, counts as zero rows instead of
        // failing.
        return linkedInFrag.records == null ? 0 : linkedInFrag.records.size();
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
        // A fresh row is inflated on each call, so no text carries over from an earlier record.
        convertView = LayoutInflater.from(linkedInFrag.getActivity()).inflate(R.layout.simple_list_item, null);
        TextView item = (TextView) convertView.findViewById(R.id.item);
        TextView realName = (TextView) convertView.findViewById(R.id.realName);
        TextView idCard = (TextView) convertView.findViewById(R.id.idCard);
        TextView time = (TextView) convertView.findViewById(R.id.time);

        LinearLayout item0 = (LinearLayout) convertView.findViewById(R.id.item0);
        // The label row is shown, and its two captions come from string resources rather than from
        // the record.
        item0.setVisibility(View.VISIBLE);
        TextView first = (TextView) convertView.findViewById(R.id.first);
        first.setText(linkedInFrag.getResources().getString(R.string.publish_time));
        TextView second = (TextView) convertView.findViewById(R.id.second);
        second.setText(linkedInFrag.getResources().getString(R.string.position));

        // Views are filled by content, not by id: the item view gets the name, the realName view
        // the position, the idCard view the account name and the time view the creation date. A
        // null entry leaves the layout's default text.
        InsuRecord record = linkedInFrag.records.get(position);
        if (record != null) {
            item.setText(record.getRealName());
            realName.setText(record.getPosition());
            idCard.setText(record.getAccountName());
            time.setText(record.getCreateDateApp());
        }
        return convertView;
    }
}
