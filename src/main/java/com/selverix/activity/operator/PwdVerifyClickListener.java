/*
 * On click, PwdVerify's validateCode must pass before the status query is sent with the activity's
 * token.
 */
package com.selverix.activity.operator;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class PwdVerifyClickListener implements View.OnClickListener {
    final PwdVerify activity;

    PwdVerifyClickListener(PwdVerify verify) {
        super();
        this.activity = verify;
    }

    public void onClick(View view) {
        if (activity.validateCode()) {
            Log.v("pwd", "点击修改密码按钮了,进行第二步轮询");
            // 0 is View.VISIBLE. While that layout shows, extraInput needs at least 6 characters
            // after trimming, so "12345 " is refused with a toast.
            if (activity.loadingLayout.getVisibility() == 0) {
                if (activity.extraInput.getText().toString().trim().length() >= 6) {
                    activity.queryInterfaceStatus(activity.token);
                } else {
                    Toast.makeText(activity, "输入合法密码", Toast.LENGTH_SHORT).show();
                }
            } else {
                activity.queryInterfaceStatus(activity.token);
            }
        }
    }
}
