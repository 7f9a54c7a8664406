/*
 * Picks the login button's target on every tap. A logged-in user is sent to LoseCreditLogin and a
 * logged-out one to LoginActivity, so after signing in the same button leads onward.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.login.LoginActivity;
import com.selverix.activity.loseCredit.LoseCreditLogin;
import com.selverix.util.AppPrefs;

/**
 * 点击登录按钮
 * <p/>
 */

class LoseCreditLoginClickListener implements View.OnClickListener {
    final LoseCreditFrag loseCreditFrag;

    LoseCreditLoginClickListener(LoseCreditFrag loseCreditFrag) {
        this.loseCreditFrag = loseCreditFrag;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.isLoggedIn(loseCreditFrag.getActivity())) {
            Intent intent = new Intent(loseCreditFrag.getActivity(), LoseCreditLogin.class);
            loseCreditFrag.startActivity(intent);
        } else {
            Intent intent = new Intent(loseCreditFrag.getActivity(), LoginActivity.class);
            loseCreditFrag.startActivity(intent);
        }
    }
}
