/*
 * Chooses the login button's destination on every tap. A logged-in user opens
 * InsuranceLoginActivity and a logged-out user opens LoginActivity. Because login state is read on
 * each tap, the same listener works before and after signing in.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.insu.InsuranceLoginActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;

/**
 * 点击登录按钮
 * <p/>
 */

class RecordInsuLoginClickListener implements View.OnClickListener {
    final RecordInsuFrag recordInsuFrag;

    RecordInsuLoginClickListener(RecordInsuFrag recordInsuFrag) {
        this.recordInsuFrag = recordInsuFrag;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.isLoggedIn(recordInsuFrag.getActivity())) {
            Intent intent = new Intent(recordInsuFrag.getActivity(), InsuranceLoginActivity.class);
            recordInsuFrag.startActivity(intent);
        } else {
            Intent intent = new Intent(recordInsuFrag.getActivity(), LoginActivity.class);
            recordInsuFrag.startActivity(intent);
        }
    }
}
