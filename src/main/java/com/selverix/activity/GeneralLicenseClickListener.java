package com.selverix.activity;

import android.view.View;

class GeneralLicenseClickListener implements View.OnClickListener {
    final VerifyActivity owner;

    GeneralLicenseClickListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onClick(View view) {
        // Selects the ordinary business licence type and sets the input label to match, then
        // closes the menu.
        owner.certiTypeText.setText("普通营业执照");
        owner.licenseLabel.setText("营业执照");
        owner.photoMenuPopup.dismiss();
    }
}
