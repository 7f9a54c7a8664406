/*
 * Shows the fragment's records in a list, one inflated row per record. Both getCount and getView
 * read fragment.records on every call, so whatever a load step assigns there appears after
 * notifyDataSetChanged. Each row gets a name, an account name, an ID card value and a creation
 * date, and two label views are filled from string resources.
 */
package com.selverix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;

class BankCreditAdapter extends BaseAdapter {
    final BankCreditFrag fragment;

    BankCreditAdapter(BankCreditFrag bankCredit){
            fragment =bankCredit;
        }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list can be bound before any data has arrived.
        return fragment.records == null?0:fragment.records.size();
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
        // Inflates a new row on every call with no parent attached; convertView is not used.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.act_ctr_bank_cre_list_item, null);
        TextView realNameTv = (TextView) view.findViewById(R.id.activity_bcc_listitem_realname);
        TextView accountCardNoTv = (TextView) view.findViewById(R.id.actibity_bcc_listitem_acoount);
        TextView idCardNoTv = (TextView) view.findViewById(R.id.actibity_bcc_listitem_idcard);
        TextView creationTv = (TextView) view.findViewById(R.id.actibity_bcc_listitem_creation);
        TextView accountTv = (TextView) view.findViewById(R.id.actibity_bcc_listitem_acoount_tv);
        TextView idTv = (TextView) view.findViewById(R.id.actibity_bcc_listitem_idcard_tv);
        TextView dataTv = (TextView) view.findViewById(R.id.actibity_bcc_listitem_data_tv);
        // The labels are set before the null check, so a null record still gets its labels while
        // its value fields keep the layout's defaults.
        accountTv.setText(fragment.getResources().getString(R.string.activity_bank_cre_yinhang));
        idTv.setText(fragment.getResources().getString(R.string.activity_bank_cre_idcard));
        // The list only asks for positions below getCount, so records is non-null here and the
        // index is in range.
        InsuRecord record = fragment.records.get(position);
        if (record != null) {
            realNameTv.setText(record.getRealName());
            accountCardNoTv.setText(record.getAccountName());
            idCardNoTv.setText(record.getIdCard());
            creationTv.setText(record.getCreateDateApp());
        }
        return view;
    }
}
