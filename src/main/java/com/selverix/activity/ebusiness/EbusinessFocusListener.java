package com.selverix.activity.ebusiness;

import android.view.View;

class EbusinessFocusListener implements View.OnFocusChangeListener {
    private final EbusinessAct activity;

    EbusinessFocusListener(EbusinessAct activity) {
        this.activity = activity;
    }

    /**
     * Any focus change on the account field, gained or lost, clears the password field.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.clearPassword();
    }
}
