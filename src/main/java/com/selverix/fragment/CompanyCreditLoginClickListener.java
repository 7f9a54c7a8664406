/*
 * Sends a logged-in user to the operator login screen and anyone else to the login screen. Login
 * state is read from AppPrefs at click time, so a login that happens after the listener is set up
 * is still honored.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.login.LoginActivity;
import com.selverix.activity.operator.OperatorLoginActivity;
import com.selverix.util.AppPrefs;

class CompanyCreditLoginClickListener implements View.OnClickListener {
    final CompanyCreditFrag fragment;

    CompanyCreditLoginClickListener(CompanyCreditFrag companyCredit){
            fragment =companyCredit;
        }

    @Override
    public void onClick(View v) {
        // getActivity supplies the intent's context, so this assumes the fragment is attached when
        // the click arrives.
        if(AppPrefs.isLoggedIn(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), OperatorLoginActivity.class);
            fragment.startActivity(intent);
            //没登陆跳到登陆页
        }else{
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
