package com.selverix.activity;

import android.view.View;

class ClosePopupClickListener implements View.OnClickListener {
    final VerifyActivity owner;

    ClosePopupClickListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onClick(View view) {
        // Guarded so a tap with no area popup, or with one already hidden, does nothing.
        if (owner.areaPopup != null && owner.areaPopup.isShowing()) {
            owner.areaPopup.dismiss();
        }
    }
}
