/*
 * On every focus change of OperatorLoginActivity's account input, clears the form and hides the
 * customer password row. When the account holds a valid phone number, it then starts
 * queryMobileArea.
 */
package com.selverix.activity.operator;

import android.view.View;

import com.selverix.util.FormatUtils;
import com.selverix.util.PhoneValidator;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final OperatorLoginActivity activity;

    PhoneFocusListener(OperatorLoginActivity activity) {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {

        activity.clearInputs();
        if (activity.customerPwdLayout.getVisibility() == View.VISIBLE) {
            // Hidden here so that ProvinceQueryResponseHandler shows it again only for the
            // province and operator that need it.
            activity.customerPwdLayout.setVisibility(View.GONE);
        }
        if (!FormatUtils.isEmpty(activity.accountInput.getText().toString())) {
            if (PhoneValidator.isValid(activity.accountInput.getText().toString())) {
                activity.queryMobileArea();
            }
        }
    }
}
