/*
 * Dialog button listener that closes PayStyleChooseActivity. The button index is ignored, so any
 * button it is attached to does the same thing.
 */
package com.selverix.activity.pay;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final PayStyleChooseActivity activity;

    FinishClickListener(PayStyleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
