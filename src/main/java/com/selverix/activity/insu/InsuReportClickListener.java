/*
 * Opens the follow-up screen for the tapped layout of InsuReportActivity. The detail row opens
 * paymentAcivity with the stored details JSON, and the action row opens LoanActivity with the
 * loan-info JSON. Both screens also receive all of the activity's extras.
 */
package com.selverix.activity.insu;

import android.content.Intent;
import android.view.View;

import com.selverix.R;

/**
 * 按键点击回调
 *
 */
class InsuReportClickListener implements View.OnClickListener {
    final InsuReportActivity activity;

    InsuReportClickListener(InsuReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.detailLayout: {
                intent = new Intent(activity, paymentAcivity.class);
                intent.putExtra("details", activity.detailsJson);
                // putExtras adds the activity's whole extras bundle alongside the specific JSON
                // string.
                intent.putExtras(activity.extras);
                break;
            }
            case R.id.actionLayout: {
                intent = new Intent(activity, LoanActivity.class);
                intent.putExtra("loaninfo", activity.loanInfoJson);
                intent.putExtras(activity.extras);
                break;
            }
            default:
                break;
        }
        activity.startActivity(intent);
    }
}
