package com.selverix.activity;

import android.widget.PopupWindow;

class EmptyPopupDismissListener implements PopupWindow.OnDismissListener {
    final VerifyActivity owner;

    EmptyPopupDismissListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    /**
     * Does nothing on dismiss. Unlike VerifyPopupDismissListener, it leaves the popup field as it
     * is.
     */
    @Override
    public void onDismiss() {
    }
}
