/*
 * Starts PayActivity from SsecurityActivity. It passes the activity's dataJson as the "ss" extra
 * and adds a "tag" extra: "search" when reportId is empty by FormatUtils.isEmpty, "record"
 * otherwise. Only the tag depends on reportId; the payload is the same either way.
 */
package com.selverix.activity.ssecurity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.selverix.R;
import com.selverix.util.FormatUtils;

/**
 * Opens PayActivity when the detail layout is clicked. Clicks on any other view id are ignored.
 */
class PayClickListener implements View.OnClickListener {
    /**
     * Source of dataJson and reportId; also the context used to build and start the intent.
     */
    final com.selverix.activity.ssecurity.SsecurityActivity ssecurityActivity;

    PayClickListener(com.selverix.activity.ssecurity.SsecurityActivity ssecurityactivity) {
        ssecurityActivity = ssecurityactivity;
    }

    public void onClick(View v) {
        // This becomes true only when FormatUtils.isEmpty reports reportId empty, which gives tag
        // "search". Any other reportId gives "record".
        boolean isReport = false;
        switch (v.getId()) {
            default:
                return;

            case R.id.detail_layout:
                Intent intent = new Intent(ssecurityActivity, com.selverix.activity.ssecurity.PayActivity.class);
                String s1;
                // Both branches pick the same dataJson, so the "ss" extra does not depend on
                // reportId.
                if (!FormatUtils.isEmpty(ssecurityActivity.reportId)) {
                    s1 = ssecurityActivity.dataJson;
                } else {
                    s1 = ssecurityActivity.dataJson;
                }
                intent.putExtra("ss", s1);
                if (FormatUtils.isEmpty(ssecurityActivity.reportId)) {
                    isReport = true;
                }
                intent.putExtra("tag", isReport ? "search" : "record");
                // The whole payload is logged under the tag "ssjump" before the launch.
                Log.i("ssjump", ssecurityActivity.dataJson);
                ssecurityActivity.startActivity(intent);
                return;
        }
    }
}
