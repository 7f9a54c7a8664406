/*
 * Guards the WeChat pay choice. If the WeChat app is not installed, any change shows a toast and
 * forces the box unchecked; if it is installed, checking the box unchecks Alipay.
 */
package com.selverix.activity.pay;

import android.widget.CompoundButton;
import android.widget.Toast;

class WeChatCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PayStyleChooseActivity activity;
    WeChatCheckListener(PayStyleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The install check runs before the checked state is looked at, so it applies to
        // unchecking as well as checking.
        if (!activity.wxApi.isWeixinInstalled()) {
            Toast.makeText(activity, "微信没有安装", Toast.LENGTH_SHORT).show();
            activity.wxCheck.setChecked(false);
        } else {
            if (b) {
                activity.alipayCheck.setChecked(false);
            }
        }
    }
}
