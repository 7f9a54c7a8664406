package com.selverix.activity;

import android.view.View;

class MergedLicenseClickListener implements View.OnClickListener {
    final VerifyActivity owner;

    MergedLicenseClickListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onClick(View view) {
        // Selects the multi-certificate licence type. The input label switches to the
        // registration-number wording.
        owner.certiTypeText.setText("多证合一营业执照");
        owner.licenseLabel.setText("注册号");
        owner.photoMenuPopup.dismiss();
    }
}
