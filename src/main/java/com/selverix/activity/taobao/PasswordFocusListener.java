package com.selverix.activity.taobao;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {
    final TaobaoActivity activity;

    PasswordFocusListener(TaobaoActivity taobaoActivity) {
        this.activity = taobaoActivity;
    }

    /**
     * This runs on both gaining and losing focus, since hasFocus is not checked.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //当焦点发生变化活动passwordInput时，清空已有内容
        activity.passwordInput.setText(null);
    }
}
