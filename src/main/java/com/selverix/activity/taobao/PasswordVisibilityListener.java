package com.selverix.activity.taobao;

import android.text.InputType;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final TaobaoActivity activity;

    PasswordVisibilityListener(TaobaoActivity taobaoActivity) {
        this.activity = taobaoActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checked shows the password as plain text; unchecked masks it, per the InputType
            // constants.
            activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Moves the cursor back to the end after the type change. The trimmed length stops short
        // of trailing spaces.
        activity.passwordInput.setSelection(activity.passwordInput.getText().toString().trim().length());
    }
}
