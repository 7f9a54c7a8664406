/*
 * Supplies list rows for YiLiao's medicareDetails list using medicare_adapter_layout2, which has a
 * fifth text cell. The count and every row read that list on each call. Each row shows a record's
 * date, amount, base deposit, corporation name and getBizDesc text.
 */
package com.selverix.activity.ssecurity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.MedicareDetails;

class YiLiaoAdapter extends BaseAdapter {
    final YiLiao yiLiaoActivity;

    YiLiaoAdapter(YiLiao yiliao) {
        super();
        yiLiaoActivity = yiliao;
    }

    public int getCount() {
        // A null list gives zero rows, so the empty-list placeholder in YiLiao is the only content
        // shown.
        return yiLiaoActivity.medicareDetails != null ? yiLiaoActivity.medicareDetails.size() : 0;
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
     * A new row is inflated on every call and the recycled view is ignored. YiLiao's amountText,
     * baseDepositText and corpNameText are overwritten with this row's cells, so they end up
     * pointing at the last row built.
     */
    public View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = LayoutInflater.from(yiLiaoActivity).inflate(R.layout.medicare_adapter_layout2, null);
        TextView textview = (TextView) view1.findViewById(R.id.right_id);
        yiLiaoActivity.amountText = (TextView) view1.findViewById(R.id.right_rectTwo);
        yiLiaoActivity.baseDepositText = (TextView) view1.findViewById(R.id.right_rectThree);
        yiLiaoActivity.corpNameText = (TextView) view1.findViewById(R.id.right_rectFour);
        // The fifth cell is kept in a local variable, so no activity field points at it
        // afterwards.
        TextView textview1 = (TextView) view1.findViewById(R.id.tvright_rectFive);
        // A null list or a null record at i leaves all five cells as inflated.
        if (yiLiaoActivity.medicareDetails != null) {
            MedicareDetails medicaredetails = yiLiaoActivity.medicareDetails.get(i);
            if (medicaredetails != null) {
                textview.setText(medicaredetails.getAccDate());
                yiLiaoActivity.amountText.setText(medicaredetails.getAmt());
                yiLiaoActivity.baseDepositText.setText(medicaredetails.getBaseDeposit());
                yiLiaoActivity.corpNameText.setText(medicaredetails.getCorpName());
                textview1.setText(medicaredetails.getBizDesc());
            }
        }
        return view1;
    }
}
