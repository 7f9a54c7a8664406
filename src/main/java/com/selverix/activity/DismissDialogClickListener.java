package com.selverix.activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final VerifyActivity owner;

    DismissDialogClickListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onClick(View view) {
        // Closes photoMenuPopup and leaves the chosen licence type and label as they were.
        owner.photoMenuPopup.dismiss();
    }
}
