/*
 * Supplies list rows for the maternityDetails list held by the Shengyu activity, reading that list
 * on every call. Each row is inflated fresh from medicare_adapter_layout and filled from one
 * MaternityDetail record: date, amount, base deposit and corporation name.
 */
package com.selverix.activity.ssecurity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.MaternityDetail;

class MaternityAdapter extends BaseAdapter {
    final Shengyu shengyuActivity;

    MaternityAdapter(Shengyu shengyu) {
        super();
        shengyuActivity = shengyu;
    }

    public int getCount() {
        // A null list gives zero rows.
        return shengyuActivity.maternityDetails != null ? shengyuActivity.maternityDetails.size() : 0;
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
     * A new row is inflated on every call and the recycled view is ignored. titleView4,
     * summaryView and statusView on the activity are reassigned to this row's views, so they end
     * up pointing at the last row built.
     */
    public View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = LayoutInflater.from(shengyuActivity).inflate(R.layout.medicare_adapter_layout, null);
        TextView textview = (TextView) view1.findViewById(R.id.right_id);
        shengyuActivity.titleView4 = (TextView) view1.findViewById(R.id.right_rectTwo);
        shengyuActivity.summaryView = (TextView) view1.findViewById(R.id.right_rectThree);
        shengyuActivity.statusView = (TextView) view1.findViewById(R.id.right_rectFour);
        // A null list or a null record at i leaves the row's cells as inflated.
        if (shengyuActivity.maternityDetails != null) {
            MaternityDetail maternitydetail = shengyuActivity.maternityDetails.get(i);
            if (maternitydetail != null) {
                textview.setText(maternitydetail.getAccDate());
                shengyuActivity.titleView4.setText(maternitydetail.getAmt());
                shengyuActivity.summaryView.setText(maternitydetail.getBaseDeposit());
                shengyuActivity.statusView.setText(maternitydetail.getCorpName());
            }
        }
        return view1;
    }
}
