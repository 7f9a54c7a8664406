package com.selverix.activity.taobao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.taobao.TaoBaoAddrAcc;

/**
 * Rows of receive-address statistics from addr.addressStats.
 */
class ReceiveAddrAdapter extends BaseAdapter {
    final ReceiveAddr addr;

    ReceiveAddrAdapter(ReceiveAddr addr) {
        this.addr = addr;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return addr.addressStats == null ? 0 : addr.addressStats.size();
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
        // A fresh row is inflated on each call, so no text carries over from another position.
        convertView = LayoutInflater.from(addr).inflate(R.layout.taobao_receive_addr, null);
        TextView address = (TextView) convertView.findViewById(R.id.address);
        TextView taobao_member_id = (TextView) convertView.findViewById(R.id.taobao_member_id);
        TextView taobao_member_id_person = (TextView) convertView.findViewById(R.id.taobao_member_id_person);
        TextView location = (TextView) convertView.findViewById(R.id.location);
        TextView receipttime = (TextView) convertView.findViewById(R.id.receipttime);
        if (addr.addressStats != null) {
            TaoBaoAddrAcc taoBaoAddrAcc = addr.addressStats.get(position);
            if (taoBaoAddrAcc != null) {
                // View ids differ from their content: address gets the receiver name,
                // taobao_member_id the address, taobao_member_id_person the mobile, and location
                // the total amount.
                address.setText(taoBaoAddrAcc.getReceivePersonName());
                taobao_member_id.setText(taoBaoAddrAcc.getReceiveAddress());
                taobao_member_id_person.setText(taoBaoAddrAcc.getReceivePersonMobile());
                location.setText(taoBaoAddrAcc.getTotalAmount());
                receipttime.setText(taoBaoAddrAcc.getReceiveTime());
            }
        }
        return convertView;
    }
}
