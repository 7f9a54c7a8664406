/*
 * Supplies list rows for the pensionDetails list held by the YangLao activity, reading that list
 * on every call. Each row is inflated fresh from medicare_adapter_layout and filled from one
 * PensionDetails record: date, amount, base deposit and corporation name.
 */
package com.selverix.activity.ssecurity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.PensionDetails;

class YangLaoAdapter extends BaseAdapter {
    final YangLao yangLaoActivity;

    YangLaoAdapter(YangLao yanglao) {
        super();
        yangLaoActivity = yanglao;
    }

    public int getCount() {
        // A null list gives zero rows.
        return yangLaoActivity.pensionDetails != null ? yangLaoActivity.pensionDetails.size() : 0;
    }

    /**
     * getItem always returns null and getItemId always returns 0, so rows are found only by
     * position in getView.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }

    /**
     * A new row is inflated on every call and the recycled view is ignored. The activity's
     * summaryText, dateText and amountText are reassigned to this row's views, so they end up
     * pointing at the last row built.
     */
    public View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = LayoutInflater.from(yangLaoActivity).inflate(R.layout.medicare_adapter_layout, null);
        TextView textview = (TextView) view1.findViewById(R.id.right_id);
        yangLaoActivity.summaryText = (TextView) view1.findViewById(R.id.right_rectTwo);
        yangLaoActivity.dateText = (TextView) view1.findViewById(R.id.right_rectThree);
        yangLaoActivity.amountText = (TextView) view1.findViewById(R.id.right_rectFour);
        if (yangLaoActivity.pensionDetails != null) {
            PensionDetails pensiondetails = yangLaoActivity.pensionDetails.get(i);
            if (pensiondetails != null) {
                textview.setText(pensiondetails.getAccDate());
                // Whatever the field names say, summaryText shows the amount, dateText the base
                // deposit and amountText the corporation name.
                yangLaoActivity.summaryText.setText(pensiondetails.getAmt());
                yangLaoActivity.dateText.setText(pensiondetails.getBaseDeposit());
                yangLaoActivity.amountText.setText(pensiondetails.getCorpName());
            }
        }
        return view1;
    }
}
