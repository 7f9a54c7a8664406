package com.selverix.base;

import android.text.InputType;
import android.widget.CompoundButton;

class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final LoginBaseActivity activity;

    PasswordToggleListener(LoginBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean state)
    {
        if (state)
        {
            activity.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else
        {
            activity.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        activity.codeInput.setSelection(activity.codeInput.getText().toString().trim().length());
    }
}
