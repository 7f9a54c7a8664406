/*
 * Routes a tap in RecordOperatorFrag by login state, read from AppPrefs.isLoggedIn at click time.
 * A logged-in user goes to OperatorLoginActivity and anyone else to LoginActivity. No extras are
 * attached to either intent.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.login.LoginActivity;
import com.selverix.activity.operator.OperatorLoginActivity;
import com.selverix.util.AppPrefs;

class OperatorLoginClickListener implements View.OnClickListener {
    final RecordOperatorFrag operatorFrag;

    OperatorLoginClickListener(RecordOperatorFrag recordOperatorFrag) {
        operatorFrag = recordOperatorFrag;
    }

    @Override
    public void onClick(View v) {

        if (AppPrefs.isLoggedIn(operatorFrag.getActivity())) {
            Intent intent = new Intent(operatorFrag.getActivity(),
                    OperatorLoginActivity.class);
            operatorFrag.startActivity(intent);
        } else {
            Intent intent = new Intent(operatorFrag.getActivity(), LoginActivity.class);
            operatorFrag.startActivity(intent);
        }

    }
}
