/*
 * Decides where the button leads each time it is tapped. A logged-in user goes to ExpelledActivity
 * and anyone else goes to LoginActivity. Because the check runs on every tap, signing in elsewhere
 * changes the target without building a new listener.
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

class LinkedInLoginClickListener implements View.OnClickListener {
    final LinkedInFrag linkedInFrag;

    LinkedInLoginClickListener(LinkedInFrag linkedInFrag) {
        this.linkedInFrag = linkedInFrag;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.isLoggedIn(linkedInFrag.getActivity())) {
            Intent intent = new Intent(linkedInFrag.getActivity(), ExpelledActivity.class);
            linkedInFrag.startActivity(intent);
        } else {
            Intent intent = new Intent(linkedInFrag.getActivity(), LoginActivity.class);
            linkedInFrag.startActivity(intent);
        }
    }
}
