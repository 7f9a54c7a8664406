/*
 * Routes a click to the credit screen when AppPrefs reports a login, and to the login screen
 * otherwise. The check runs on every click, so login state changes take effect immediately.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.creditcard.CreditActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;

class CreditLoginClickListener implements View.OnClickListener {
    final CreditFrag fragment;

    CreditLoginClickListener(CreditFrag companyCredit){
            fragment =companyCredit;
        }

    @Override
    public void onClick(View v) {
        // The fragment must be attached, because getActivity supplies the context for either
        // intent.
        if(AppPrefs.isLoggedIn(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), CreditActivity.class);
            fragment.startActivity(intent);
            //没登陆跳到登陆页
        }else{
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
