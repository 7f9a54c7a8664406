/*
 * Handles a click by checking login state through AppPrefs at that moment. A logged-in user goes
 * to the bank-credit screen; anyone else goes to the login screen.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.bank.CtrBankCredActi;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;

class BankCreditOpenListener implements View.OnClickListener {
    final BankCreditFrag fragment;

    BankCreditOpenListener(BankCreditFrag bankCredit){
            fragment =bankCredit;
        }

    @Override
    public void onClick(View v) {
        // Both branches start the activity from the fragment, so the fragment must be attached for
        // getActivity to supply a context.
        if (AppPrefs.isLoggedIn(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), CtrBankCredActi.class);
            fragment.startActivity(intent);
            //没登陆跳到登陆页
        } else {
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
