/*
 * Lists the loans of LoanActivity and reads activity.loans on every call, so it reflects whatever
 * list the activity holds at that moment. Each row shows one LoanInfo's account number, limit,
 * total, balance, payment method, last payment date, status and open date.
 */
package com.selverix.activity.insu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.LoanInfo;

class LoanAdapter extends BaseAdapter {
    final LoanActivity activity;

    LoanAdapter(LoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null loans list shows zero rows.
        return activity.loans == null ? 0 : activity.loans.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are read straight from activity.loans, so getItem and getItemId return only
        // placeholders.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh row, so the passed view is not reused and all eight text
        // views are looked up again.
        view = LayoutInflater.from(activity).inflate(R.layout.insu_loan_list_item, null);
        TextView loadAccNoText = (TextView) view.findViewById(R.id.loadAccNoText);
        TextView loadLimitText = (TextView) view.findViewById(R.id.loadLimitText);
        TextView loadAllText = (TextView) view.findViewById(R.id.loadAllText);
        TextView loadBalText = (TextView) view.findViewById(R.id.loadBalText);
        TextView paymentMethodText = (TextView) view.findViewById(R.id.paymentMethodText);
        TextView lastPaymentDateText = (TextView) view.findViewById(R.id.lastPaymentDateText);
        TextView loadStatusText = (TextView) view.findViewById(R.id.loadStatusText);
        TextView openDateText = (TextView) view.findViewById(R.id.loanOpenDateText);

        // A null entry leaves its row with the layout's default texts.
        LoanInfo info = activity.loans.get(i);
        if (null != info) {
            loadAccNoText.setText(info.getLoadAccNo());
            loadLimitText.setText(info.getLoadLimit());
            loadAllText.setText(info.getLoadAll());
            loadBalText.setText(info.getLoadBal());
            paymentMethodText.setText(info.getPaymentMethod());
            lastPaymentDateText.setText(info.getLastPaymentDate());
            loadStatusText.setText(info.getLoadStatus());
            openDateText.setText(info.getOpenDate());
        }
        return view;
    }
}
