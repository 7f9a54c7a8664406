/*
 * Supplies list rows for the injuryDetails list held by the GongShang activity. The count and
 * every row read that list on each call, so any change to it shows after the list is redrawn. Each
 * row is filled from one EmploymentInjury record: its date, amount, base deposit and corporation
 * name getters, in four cells.
 */
package com.selverix.activity.ssecurity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.EmploymentInjury;

class EmploymentInjuryAdapter extends BaseAdapter {
    /**
     * Owner of injuryDetails and of the titleView, summaryView and statusView fields that getView
     * overwrites.
     */
    final GongShang gongShangActivity;

    EmploymentInjuryAdapter(GongShang gongshang) {
        super();
        gongShangActivity = gongshang;
    }

    public int getCount() {
        // A null list gives zero rows, so the list shows nothing instead of failing.
        return gongShangActivity.injuryDetails != null ? gongShangActivity.injuryDetails.size() : 0;
    }

    /**
     * getItem always returns null and getItemId always returns 0, so rows are found only by
     * position inside getView.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }

    /**
     * A new row is inflated on every call and the recycled view is ignored. The activity's
     * titleView, summaryView and statusView end up pointing at the last row built.
     */
    public View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = LayoutInflater.from(gongShangActivity).inflate(R.layout.medicare_adapter_layout, null);
        TextView textview = (TextView) view1.findViewById(R.id.right_id);
        gongShangActivity.titleView = (TextView) view1.findViewById(R.id.right_rectTwo);
        gongShangActivity.summaryView = (TextView) view1.findViewById(R.id.right_rectThree);
        gongShangActivity.statusView = (TextView) view1.findViewById(R.id.right_rectFour);
        // The list is checked here too because getView reads it directly. A null record at
        // position i leaves the row's cells as inflated.
        if (gongShangActivity.injuryDetails != null) {
            EmploymentInjury employmentinjury = gongShangActivity.injuryDetails.get(i);
            if (employmentinjury != null) {
                textview.setText(employmentinjury.getAccDate());
                gongShangActivity.titleView.setText(employmentinjury.getAmt());
                gongShangActivity.summaryView.setText(employmentinjury.getBaseDeposit());
                gongShangActivity.statusView.setText(employmentinjury.getCorpName());
            }
        }
        return view1;
    }
}
