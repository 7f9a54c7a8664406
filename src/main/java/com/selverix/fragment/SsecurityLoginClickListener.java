/*
 * Handles a tap in RecordSsecurityFrag by checking AppPrefs.isLoggedIn against the hosting
 * activity. Logged-in users go straight to SsecurityLoginActivity and everyone else to
 * LoginActivity. Both are launched through the fragment's own startActivity with no extras.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.login.LoginActivity;
import com.selverix.activity.ssecurity.SsecurityLoginActivity;
import com.selverix.util.AppPrefs;

class SsecurityLoginClickListener implements View.OnClickListener {
    final RecordSsecurityFrag ssecurityFrag;

    SsecurityLoginClickListener(RecordSsecurityFrag recordSsecurityFrag) {
        ssecurityFrag = recordSsecurityFrag;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.isLoggedIn(ssecurityFrag.getActivity())) {
            Intent intent = new Intent(ssecurityFrag.getActivity(),
                    SsecurityLoginActivity.class);
            ssecurityFrag.startActivity(intent);
        } else {
            Intent intent = new Intent(ssecurityFrag.getActivity(), LoginActivity.class);
            ssecurityFrag.startActivity(intent);
        }
    }
}
