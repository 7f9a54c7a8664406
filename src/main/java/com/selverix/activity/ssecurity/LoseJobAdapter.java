/*
 * Supplies list rows for the jobDetails list held by the LoseJob activity, reading that list on
 * every call. Each row is inflated fresh from medicare_adapter_layout and filled from one
 * JobSecurityDetails record: date, amount, base deposit and corporation name.
 */
package com.selverix.activity.ssecurity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.JobSecurityDetails;

class LoseJobAdapter extends BaseAdapter {
    final LoseJob loseJobActivity;

    LoseJobAdapter(LoseJob losejob) {
        super();
        loseJobActivity = losejob;
    }

    public int getCount() {
        // A null list gives zero rows.
        return loseJobActivity.jobDetails != null ? loseJobActivity.jobDetails.size() : 0;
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
     * A new row is inflated on every call and the recycled view is ignored. titleView3,
     * summaryView and statusView on the activity are reassigned to this row's views, so after a
     * layout pass they point at the last row built.
     */
    public View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = LayoutInflater.from(loseJobActivity).inflate(R.layout.medicare_adapter_layout, null);
        TextView textview = (TextView) view1.findViewById(R.id.right_id);
        loseJobActivity.titleView3 = (TextView) view1.findViewById(R.id.right_rectTwo);
        loseJobActivity.summaryView = (TextView) view1.findViewById(R.id.right_rectThree);
        loseJobActivity.statusView = (TextView) view1.findViewById(R.id.right_rectFour);
        // A null list or a null record at i leaves the row's cells as inflated.
        if (loseJobActivity.jobDetails != null) {
            JobSecurityDetails jobsecuritydetails = loseJobActivity.jobDetails.get(i);
            if (jobsecuritydetails != null) {
                textview.setText(jobsecuritydetails.getAccDate());
                loseJobActivity.titleView3.setText(jobsecuritydetails.getAmt());
                loseJobActivity.summaryView.setText(jobsecuritydetails.getBaseDeposit());
                loseJobActivity.statusView.setText(jobsecuritydetails.getCorpName());
            }
        }
        return view1;
    }
}
