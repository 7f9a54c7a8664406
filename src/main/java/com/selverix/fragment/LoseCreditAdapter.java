/*
 * Renders the owning fragment's records as rows of the shared simple_list_item layout with the
 * label row hidden. Count and rows come straight from the fragment's records field.
 * LoseCreditResponseHandler replaces that field and then calls notifyDataSetChanged.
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
import com.selverix.util.StringUtils;

/**
 * 列表适配器
 * <p/>
 */

class LoseCreditAdapter extends BaseAdapter {
    final LoseCreditFrag loseCreditFrag;

    LoseCreditAdapter(LoseCreditFrag loseCreditFrag) {
        this.loseCreditFrag = loseCreditFrag;
    }

    @Override
    public int getCount() {
        // Null records, before any reply arrives, give zero rows.
        return loseCreditFrag.records != null ? loseCreditFrag.records.size() : 0;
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
        // Each call inflates a new row, so every field below is set from scratch.
        convertView = LayoutInflater.from(loseCreditFrag.getActivity()).inflate(R.layout.simple_list_item, null);
        TextView item = (TextView) convertView.findViewById(R.id.item);
        TextView realName = (TextView) convertView.findViewById(R.id.realName);
        TextView idCard = (TextView) convertView.findViewById(R.id.idCard);
        TextView time = (TextView) convertView.findViewById(R.id.time);

        LinearLayout item0 = (LinearLayout) convertView.findViewById(R.id.item0);
        // Hiding item0 drops the label row; the adapters that show position data switch it on
        // instead.
        item0.setVisibility(View.GONE);

        TextView item2 = (TextView) convertView.findViewById(R.id.second);
        item2.setText(loseCreditFrag.getResources().getString(R.string.pub_time));
        // Rows are taken from the fragment's list by position; getItem returns null and is not
        // used for this.
        InsuRecord record = loseCreditFrag.records.get(position);
        if (record != null) {
            item.setText(record.getRealName());
            // An empty or missing name shows "----" in the item view. The realName view on the
            // next line still gets the raw value, which may be blank.
            if (StringUtils.isEmpty(record.getRealName())) {
                item.setText("----");
            }
            realName.setText(record.getRealName());
            idCard.setText(record.getIdCard());
            time.setText(record.getCreateDateApp());

        }
        return convertView;
    }
}
