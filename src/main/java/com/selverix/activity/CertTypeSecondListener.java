/*
 * Picks the second license type option: it sets the type label, relabels the license field and
 * closes the popup.
 */
package com.selverix.activity;

import android.view.View;

class CertTypeSecondListener implements View.OnClickListener {
    final VerifyActivity owner;

    CertTypeSecondListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onClick(View view) {
        owner.cardType.setText("多证合一营业执照");
        owner.text_license.setText("注册号");
        owner.licenseTypePopup.dismiss();
    }
}
