package com.selverix.activity.ebusiness;

import android.content.DialogInterface;

class CheckCodeDismissListener implements DialogInterface.OnDismissListener {
    private final CheckCodeClickListener clickListener;

    CheckCodeDismissListener(CheckCodeClickListener checkCodeClickListener) {
        clickListener = checkCodeClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Stops EbusiCheckCode polling whenever the loading dialog is dismissed.
        clickListener.activity.pollEnabled = false;
    }
}
