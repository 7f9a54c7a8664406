/*
 * Routes the login button by login state on each tap. A logged-in user goes to ExpelledActivity,
 * others go to LoginActivity. Since nothing is cached, a login finished elsewhere changes the
 * destination on the next tap.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.LearnCreditAct.ExpelledActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;

/**
 * 点击登录按钮
 * <p/>
 */

class MaimaiLoginClickListener implements View.OnClickListener {
    final MaimaiFrag maimaiFrag;

    MaimaiLoginClickListener(MaimaiFrag maimaiFrag) {
        this.maimaiFrag = maimaiFrag;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.isLoggedIn(maimaiFrag.getActivity())) {
            Intent intent = new Intent(maimaiFrag.getActivity(), ExpelledActivity.class);
            maimaiFrag.startActivity(intent);
        } else {
            Intent intent = new Intent(maimaiFrag.getActivity(), LoginActivity.class);
            maimaiFrag.startActivity(intent);
        }
    }
}
