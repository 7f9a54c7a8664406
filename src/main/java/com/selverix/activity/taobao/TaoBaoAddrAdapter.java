package com.selverix.activity.taobao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.taobao.TaoBaoAddr;

/**
 * Rows of the account's saved addresses from acc.addresses.
 */
class TaoBaoAddrAdapter extends BaseAdapter {

    final TotalHisAcc acc;

    TaoBaoAddrAdapter(TotalHisAcc acc) {
        this.acc = acc;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return acc.addresses == null ? 0 : acc.addresses.size();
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
        // A fresh row is inflated on each call, so chooseable keeps its layout default unless set
        // visible below.
        convertView = LayoutInflater.from(acc).inflate(R.layout.taobao_multi_account_item, null);
        TextView chooseable = (TextView) convertView.findViewById(R.id.chooseable);
        TextView account_name = (TextView) convertView.findViewById(R.id.account_owner_name);
        TextView account_addr = (TextView) convertView.findViewById(R.id.account_phone);
        TextView account_no = (TextView) convertView.findViewById(R.id.account_no);
        TextView account_phone = (TextView) convertView.findViewById(R.id.account_area);
        if (acc.addresses != null) {
            TaoBaoAddr taoBaoAddr = acc.addresses.get(position);
            // Only an address whose defaultAddr equals 是 shows the chooseable marker. Rows are
            // never reused, so other rows need no reset.
            if (taoBaoAddr != null && "是".equals(taoBaoAddr.getDefaultAddr())) {
                chooseable.setVisibility(View.VISIBLE);
            }
            if (taoBaoAddr != null) {
                // Values are trimmed before display. The account_phone view gets the address,
                // account_no gets the zip code, and account_area gets the mobile.
                account_name.setText(taoBaoAddr.getName().trim());
                account_addr.setText(taoBaoAddr.getAddress().trim());
                account_no.setText(taoBaoAddr.getZipCode().trim());
                account_phone.setText(taoBaoAddr.getMobile().trim());
            }
        }
        return convertView;
    }
}
