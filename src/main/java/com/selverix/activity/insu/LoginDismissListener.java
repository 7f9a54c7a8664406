/*
 * Clears InsuranceLoginActivity.searchEnabled whenever the dialog it is attached to is dismissed.
 */
package com.selverix.activity.insu;

import android.content.DialogInterface;

class LoginDismissListener implements DialogInterface.OnDismissListener {
    final InsuranceLoginActivity activity;

    LoginDismissListener(InsuranceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.searchEnabled = false;
    }
}
