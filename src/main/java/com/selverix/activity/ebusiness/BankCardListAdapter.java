package com.selverix.activity.ebusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;

/**
 * Row count and content come straight from the activity's bankList, which getCount treats as empty
 * when null.
 */
class BankCardListAdapter extends BaseAdapter {
    private final BankCardAct activity;

    BankCardListAdapter(BankCardAct activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.bankList == null ? 0 : activity.bankList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call, and the passed view is not reused.
        view = LayoutInflater.from(activity).inflate(R.layout.activity_bank_card_list_item, null);
        TextView nameTv = (TextView) view.findViewById(R.id.name_tv);
        TextView bankTypeTv = (TextView) view
                .findViewById(R.id.bank_type_tv);
        TextView telTv = (TextView) view.findViewById(R.id.tel_tv);


        TextView bankCardIDTv = (TextView) view.findViewById(R.id.bank_card_tv);

        // Fills card number, holder name, card type and phone from entry i.
        if (activity.bankList != null && activity.bankList.size() != 0) {
            bankCardIDTv.setText(activity.bankList.get(i).getBankCardID());
            nameTv.setText(activity.bankList.get(i).getName());
            bankTypeTv.setText(activity.bankList.get(i).getCardType());
            telTv.setText(activity.bankList.get(i).getTel());

        }
        return view;
    }
}
