/*
 * Keeps the Alipay and WeChat pay choices exclusive: checking the Alipay box unchecks the WeChat
 * box, and unchecking it changes nothing else.
 */
package com.selverix.activity.pay;

import android.widget.CompoundButton;

class AlipayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PayStyleChooseActivity activity;

    AlipayCheckListener(PayStyleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.wxCheck.setChecked(false);
        }
    }
}
