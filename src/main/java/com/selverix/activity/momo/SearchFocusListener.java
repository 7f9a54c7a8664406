/*
 * Clears MomoSearch's password field whenever the attached view gains or loses focus.
 */
package com.selverix.activity.momo;

import android.view.View;

/**
 * 焦点变化时清空密码输入框
 */
class SearchFocusListener implements View.OnFocusChangeListener {

    final MomoSearch search;

    SearchFocusListener(MomoSearch search) {
        this.search = search;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        search.passwordInput.setText(null);
    }
}
