/*
 * Closes AddSumActivity when the dialog button it is attached to is pressed, whichever button that
 * is.
 */
package com.selverix.activity.pay;

import android.content.DialogInterface;

class DialogFinishClickListener implements DialogInterface.OnClickListener {

    final AddSumActivity activity;

    DialogFinishClickListener(AddSumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
