/*
 * Shows paymentAcivity's deposit details, one PayInDetal per row with its date, company name,
 * amount and description. It reads activity.details on each call and stores each row's text views
 * in the activity's public fields, so those fields point at the last row inflated.
 */
package com.selverix.activity.insu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.PayInDetal;

class PayDetailAdapter extends BaseAdapter {
    final paymentAcivity activity;

    PayDetailAdapter(paymentAcivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Null and empty details both give zero rows.
        return activity.details == null || activity.details.size() == 0 ? 0 : activity.details.size();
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
        view = LayoutInflater.from(activity).inflate(R.layout.insu_payment_list_item, null);
        // Each call overwrites the activity's view fields with this row's views.
        activity.accDateView = (TextView) view.findViewById(R.id.accDateView);
        activity.corpNameView = (TextView) view.findViewById(R.id.corpNameView);
        activity.amtView = (TextView) view.findViewById(R.id.amtView);
        activity.bizDescView = (TextView) view.findViewById(R.id.bizDescView);

        // getCount is zero when details is null, so rows are only built when a list exists.
        if (null != activity.details) {
            PayInDetal detal = activity.details.get(i);
            activity.accDateView.setText(detal.getAccDate());
            activity.corpNameView.setText(detal.getCorpName());
            activity.amtView.setText(detal.getAmt());
            activity.bizDescView.setText(detal.getBizDesc());
        }
        return view;
    }
}
