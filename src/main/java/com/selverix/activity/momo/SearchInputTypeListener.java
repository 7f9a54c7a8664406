/*
 * Switches MomoSearch's password field between plain and masked text as a compound button is
 * checked or unchecked.
 */
package com.selverix.activity.momo;

import android.text.InputType;
import android.widget.CompoundButton;

/**
 * 输入类型Listener
 */
class SearchInputTypeListener implements CompoundButton.OnCheckedChangeListener {

    final MomoSearch search;

    SearchInputTypeListener(MomoSearch search) {
        this.search = search;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            search.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            search.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // The cursor is placed at the trimmed length of the text, so any trailing spaces end up
        // after the cursor rather than before it.
        search.passwordInput.setSelection(search.passwordInput.getText().toString().trim().length());
    }
}
