package com.selverix.activity;

import android.widget.PopupWindow;

class VerifyPopupDismissListener implements PopupWindow.OnDismissListener {
    final VerifyActivity owner;

    VerifyPopupDismissListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onDismiss() {
        owner.photoMenuPopup.dismiss();
        // Nulling the field marks the popup as gone, so it must be created again before next use.
        owner.photoMenuPopup = null;
    }
}
