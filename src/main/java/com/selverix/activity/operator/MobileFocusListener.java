/*
 * Checks findPwdActivirt's phone input whenever the field gains or loses focus, since hasFocus is
 * ignored. An empty value shows a toast, an invalid one gets isValidMobile's toast, and a valid
 * one starts requestMobileArea.
 */
package com.selverix.activity.operator;

import android.view.View;
import android.widget.Toast;

import com.selverix.util.FormatUtils;

class MobileFocusListener implements View.OnFocusChangeListener {
    final findPwdActivirt activity;

    MobileFocusListener(findPwdActivirt activity) {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        String mobileNO = activity.phoneInput.getText().toString();
        if (!FormatUtils.isEmpty(mobileNO)) {
            if (activity.isValidMobile(activity.phoneInput.getText().toString())) {
                activity.requestMobileArea();
            }
        } else {
            Toast.makeText(activity, "手机号码不为空", Toast.LENGTH_SHORT).show();
        }
    }
}
