package com.selverix.activity.record;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon only while the search field has text.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchResultAct activity;

    SearchTextWatcher(SearchResultAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
