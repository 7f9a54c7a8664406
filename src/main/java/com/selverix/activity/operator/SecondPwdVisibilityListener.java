package com.selverix.activity.operator;

import android.text.InputType;
import android.widget.CompoundButton;

class SecondPwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final OperatorLoginActivity activity;

    SecondPwdVisibilityListener(OperatorLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Checked shows servicePwdInput as plain text; unchecked masks it again.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean visible) {

        if (visible) {
            activity.servicePwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);

        } else {
            activity.servicePwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
        }
        // Puts the cursor after the trimmed text: "abc  " gives 3. The trimmed length never
        // exceeds the text length, so the index is always in range.
        activity.servicePwdInput.setSelection(activity.servicePwdInput.getText().toString().trim()
                .length());
    }
}
