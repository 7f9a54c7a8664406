/*
 * Picks the first license type option: it sets both the type label and the license field label,
 * then closes the popup.
 */
package com.selverix.activity;

import android.view.View;

class CertTypeFirstListener implements View.OnClickListener {
    final VerifyActivity owner;

    CertTypeFirstListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onClick(View view) {
        owner.cardType.setText("普通营业执照");
        owner.text_license.setText("营业执照");
        owner.licenseTypePopup.dismiss();
    }
}
