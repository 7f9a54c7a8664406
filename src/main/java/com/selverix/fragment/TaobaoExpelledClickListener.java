/*
 * Handles a tap in TaobaoFrag by opening ExpelledActivity when AppPrefs reports a logged-in user
 * and LoginActivity otherwise. Login state is read at click time from the hosting activity, so a
 * login completed in between takes effect on the next tap.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.LearnCreditAct.ExpelledActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;

class TaobaoExpelledClickListener implements View.OnClickListener {
    final TaobaoFrag taobaoFrag;

    TaobaoExpelledClickListener(TaobaoFrag taobaoFrag) {
        this.taobaoFrag = taobaoFrag;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.isLoggedIn(taobaoFrag.getActivity())) {
            Intent intent = new Intent(taobaoFrag.getActivity(),
                    ExpelledActivity.class);
            taobaoFrag.startActivity(intent);
        } else {
            Intent intent = new Intent(taobaoFrag.getActivity(),
                    LoginActivity.class);
            taobaoFrag.startActivity(intent);
        }
    }
}
