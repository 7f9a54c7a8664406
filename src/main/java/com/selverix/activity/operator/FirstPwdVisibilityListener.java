/*
 * Switches customerPwdInput between plain and masked text as its check box toggles, then moves the
 * cursor back to the end.
 */
package com.selverix.activity.operator;

import android.text.InputType;
import android.widget.CompoundButton;

class FirstPwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final OperatorLoginActivity activity;

    FirstPwdVisibilityListener(OperatorLoginActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean visible) {

        if (visible) {
            activity.customerPwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);

        } else {
            activity.customerPwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
        }
        // The cursor goes to the trimmed length, so with trailing spaces it lands before them: "ab
        // " has length 4 and puts the cursor at 2.
        activity.customerPwdInput.setSelection(activity.customerPwdInput.getText().toString().trim()
                .length());
    }
}
