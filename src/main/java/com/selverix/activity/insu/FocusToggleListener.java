/*
 * Swaps two layouts of InsuranceLoginActivity as the watched view gains or loses focus: codeLayout
 * shows while it has focus, and extraLayout shows once focus leaves.
 */
package com.selverix.activity.insu;

import android.view.View;

class FocusToggleListener implements View.OnFocusChangeListener {
    final InsuranceLoginActivity activity;

    FocusToggleListener(InsuranceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean b) {
        if (!b) {
            activity.codeLayout.setVisibility(View.GONE);
            activity.extraLayout.setVisibility(View.VISIBLE);
        } else {
            activity.codeLayout.setVisibility(View.VISIBLE);
            activity.extraLayout.setVisibility(View.GONE);
        }
    }
}
