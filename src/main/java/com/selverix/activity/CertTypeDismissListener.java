/*
 * Clears VerifyActivity's license type popup reference when the popup is dismissed, so a new one
 * can be built next time.
 */
package com.selverix.activity;

import android.widget.PopupWindow;

class CertTypeDismissListener implements PopupWindow.OnDismissListener {
    final VerifyActivity owner;

    CertTypeDismissListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onDismiss() {
        owner.licenseTypePopup.dismiss();
        // Setting the field to null lets other code test it to see whether a popup is open.
        owner.licenseTypePopup = null;
    }
}
