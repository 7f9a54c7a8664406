/*
 * Opens findPwdActivirt on top of OperatorLoginActivity without extras; that screen's onCreate
 * clears the static pwdModifySupported flag.
 */
package com.selverix.activity.operator;

import android.content.Intent;
import android.view.View;

class ForgotPwdClickListener implements View.OnClickListener {
    final OperatorLoginActivity activity;

    ForgotPwdClickListener(OperatorLoginActivity activity) {
        this.activity = activity;
    }
    public void onClick(View view) {
        Intent intent = new Intent(activity,findPwdActivirt.class);
        activity.startActivity(intent);

    }
}
