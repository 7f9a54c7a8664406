package com.selverix.activity;

import android.view.View;

class CertTypeCancelListener implements View.OnClickListener {
    final VerifyActivity owner;

    CertTypeCancelListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onClick(View view) {
        // Closes licenseTypePopup and leaves the chosen licence type and label as they were.
        owner.licenseTypePopup.dismiss();
    }
}
