/*
 * Binds the fragment's secondRecords to list rows using the shared bank list layout. The account
 * row is hidden and the ID-card label is set from a string resource. Both the count and the rows
 * read secondRecords live, so a load handler that replaces it and notifies the adapter refreshes
 * the list.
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

class EbusiAdapter extends BaseAdapter {
    final EbusiFrag fragment;

    EbusiAdapter(EbusiFrag ebusiFrag){
        fragment=ebusiFrag;
    }

    @Override
    public int getCount() {
        // The count is zero while secondRecords is null, before the first load.
        return fragment.secondRecords == null?0:fragment.secondRecords.size();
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
        // Inflates a new row per call without attaching it to a parent.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.act_ctr_bank_cre_list_item, null);
        TextView realNameTv = (TextView) view.findViewById(R.id.activity_bcc_listitem_realname);
        TextView accountTv = (TextView) view.findViewById(R.id.actibity_bcc_listitem_acoount);
        TextView idCardNoTv = (TextView) view.findViewById(R.id.actibity_bcc_listitem_idcard);
        TextView creationTv = (TextView) view.findViewById(R.id.actibity_bcc_listitem_creation);
        LinearLayout phoneLayout = (LinearLayout) view.findViewById(R.id.actibity_bcc_listitem_acoount_layout);
        // Hides the account row, so only the second field slot is visible.
        phoneLayout.setVisibility(View.GONE);
        TextView idTv= (TextView) view.findViewById(R.id.actibity_bcc_listitem_idcard_tv);
        idTv.setText(fragment.getResources().getString(R.string.activity_e_tv));
        // The position is always below getCount, so secondRecords is non-null and the index is
        // valid.
        InsuRecord record = fragment.secondRecords.get(position);
        if (record != null) {
            realNameTv.setText(record.getRealName());
            // Both value views are given the account name.
            accountTv.setText(record.getAccountName());
            idCardNoTv.setText(record.getAccountName());
            creationTv.setText(record.getCreateDateApp());
        }
        return view;
    }
}
