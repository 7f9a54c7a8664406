/*
 * Closes VerifyActivity's city popup when one exists and is showing.
 */
package com.selverix.activity;

import android.view.View;

class CityCancelListener implements View.OnClickListener {
    final VerifyActivity owner;

    CityCancelListener(VerifyActivity verifyActivity) {
        this.owner = verifyActivity;
    }

    @Override
    public void onClick(View view) {
        // The null and isShowing checks make a tap on cancel safe when no popup is open.
        if (owner.cityPopup != null && owner.cityPopup.isShowing()) {
            owner.cityPopup.dismiss();
        }
    }
}
