/*
 * On a "com.login" broadcast, makes ThirdFrag reload its user info. It also reloads recharge info,
 * but only when AppPrefs holds both a non-empty user name and a non-empty password. Broadcasts
 * with any other action are only logged.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;

class ThirdLoginReceiver extends BroadcastReceiver {
    final ThirdFrag thirdFrag;

    ThirdLoginReceiver(ThirdFrag thirdFrag) {
        this.thirdFrag = thirdFrag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("ThirdFragment收到广播", intent.toString());
        if (intent.getAction().equals("com.login")) {
            Log.i("Thirdfrag", "首次登录如果tab固定在此页,会收到刷新的广播");
            thirdFrag.loadUserInfo();
            if (!FormatUtils.isEmpty(AppPrefs.getUserName(thirdFrag.getActivity()))
                    && !FormatUtils.isEmpty(AppPrefs.getPassword(thirdFrag.getActivity()))) {
                thirdFrag.loadRechargeInfo();
            }
        }
    }
}
