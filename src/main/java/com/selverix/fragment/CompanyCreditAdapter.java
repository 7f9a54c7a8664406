/*
 * Binds the fragment's records to rows built from the same layout as the bank list. The account
 * row is hidden and the ID-card label is given a mobile label. The record count and the rows both
 * read fragment.records live, so replacing the list and notifying the adapter refreshes the view.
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

class CompanyCreditAdapter extends BaseAdapter {
    final CompanyCreditFrag fragment;

    CompanyCreditAdapter(CompanyCreditFrag companyCredit){
            fragment =companyCredit;
        }

    @Override
    public int getCount() {
        // Returns zero while records is still null, before the first successful load.
        return fragment.records != null ? fragment.records.size() : 0;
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
        // Inflates a fresh row for every position rather than reusing convertView.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.act_ctr_bank_cre_list_item, null);
        TextView realNameTv = (TextView) view.findViewById(R.id.activity_bcc_listitem_realname);
        TextView phoneTv=(TextView) view.findViewById(R.id.actibity_bcc_listitem_acoount);
        TextView ownerPhoneTv=(TextView) view.findViewById(R.id.actibity_bcc_listitem_idcard);
        TextView creationTv=(TextView) view.findViewById(R.id.actibity_bcc_listitem_creation);
        LinearLayout accountLayout=(LinearLayout) view.findViewById(R.id.actibity_bcc_listitem_acoount_layout);
        // Hides the whole account row, so only the second field slot shows, with its label
        // replaced just below.
        accountLayout.setVisibility(View.GONE);
        TextView idTv= (TextView) view.findViewById(R.id.actibity_bcc_listitem_idcard_tv);
        idTv.setText(fragment.getResources().getString(R.string.activity_company_cre_mobile));
        // The position is below getCount, so records is non-null and the index is valid.
        InsuRecord record=fragment.records.get(position);
        if(record!=null){
            realNameTv.setText(record.getRealName());
            // The view found under the account id receives the record's id, and the ID-card view
            // receives the mobile number.
            phoneTv.setText(record.getId());
            ownerPhoneTv.setText(record.getMobile());
            creationTv.setText(record.getCreateDateApp());
        }
        return view;
    }
}
