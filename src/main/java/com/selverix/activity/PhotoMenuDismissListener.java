package com.selverix.activity;

import android.widget.PopupWindow;

class PhotoMenuDismissListener implements PopupWindow.OnDismissListener {
    final VerifyActivity owner;

    PhotoMenuDismissListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    /**
     * Does nothing on dismiss. Unlike CertTypeDismissListener, it leaves the popup field as it
     * is.
     */
    @Override
    public void onDismiss() {
    }
}
