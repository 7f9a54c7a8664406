package com.selverix.activity.LearnCreditAct;

import android.view.View;

/**
 * Clears the password whenever the account field gains or loses focus, so a typed password is
 * never kept when the account changes.
 */
class PasswordFocusListener implements View.OnFocusChangeListener {

    final ExpelledActivity activity;
    PasswordFocusListener(ExpelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.clearPassword();
    }
}
