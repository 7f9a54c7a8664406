/*
 * Fills each list row from the fragment's records using the shared bank list layout. The account
 * row is hidden and the ID-card label is replaced with a credit-report label. Counts and rows both
 * read fragment.records live, so a handler that swaps the list and calls notifyDataSetChanged
 * updates the view.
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

class CreditAdapter extends BaseAdapter {
    final CreditFrag fragment;

    CreditAdapter(CreditFrag companyCredit){
            fragment =companyCredit;
        }

    @Override
    public int getCount() {
        // A null records list yields zero rows until the first load assigns one.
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
        // A new row is inflated for each call, with no parent attached.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.act_ctr_bank_cre_list_item, null);
        TextView realNameTv = (TextView) view.findViewById(R.id.activity_bcc_listitem_realname);
        TextView phoneTv=(TextView) view.findViewById(R.id.actibity_bcc_listitem_acoount);
        TextView ownerPhoneTv=(TextView) view.findViewById(R.id.actibity_bcc_listitem_idcard);
        TextView creationTv=(TextView) view.findViewById(R.id.actibity_bcc_listitem_creation);
        LinearLayout accountLayout=(LinearLayout) view.findViewById(R.id.actibity_bcc_listitem_acoount_layout);
        // Hides the account row; only the second field slot remains visible.
        accountLayout.setVisibility(View.GONE);
        TextView idTv= (TextView) view.findViewById(R.id.actibity_bcc_listitem_idcard_tv);
        idTv.setText(fragment.getResources().getString(R.string.activity_credit_report_tv));
        // The list requests only positions below getCount, so records exists and the index is
        // valid.
        InsuRecord record=fragment.records.get(position);
        if(record!=null){
            realNameTv.setText(record.getRealName());
            // The mobile number goes into the view found under the account id, and the account
            // name goes into the ID-card view.
            phoneTv.setText(record.getMobile());
            ownerPhoneTv.setText(record.getAccountName());
            creationTv.setText(record.getCreateDateApp());
        }
        return view;
    }
}
