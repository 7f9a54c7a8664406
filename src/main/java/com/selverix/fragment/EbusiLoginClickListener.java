/*
 * Sends a logged-in user to the e-business screen and anyone else to the login screen. AppPrefs is
 * checked on each click, so the route follows the current login state.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.ebusiness.EbusinessAct;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;

class EbusiLoginClickListener implements View.OnClickListener {
    final EbusiFrag fragment;

    EbusiLoginClickListener(EbusiFrag ebusiFrag){
        fragment=ebusiFrag;
    }

    @Override
    public void onClick(View v) {
        // getActivity supplies the intent context, so the fragment must still be attached.
        if (AppPrefs.isLoggedIn(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), EbusinessAct.class);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }

}
