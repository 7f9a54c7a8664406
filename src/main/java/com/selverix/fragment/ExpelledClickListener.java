/*
 * Click handler for an ExcelledFrag that opens ExpelledActivity for a logged-in user and
 * LoginActivity otherwise. The login check runs on each click, so a login completed in the
 * meantime takes effect on the next tap.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.LearnCreditAct.ExpelledActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;

class ExpelledClickListener
    implements android.view.View.OnClickListener
{

    final ExcelledFrag fragment;

    ExpelledClickListener(ExcelledFrag excelledfrag)
    {
        fragment = excelledfrag;
    }

    @Override
    public void onClick(View view)
    {

        if(AppPrefs.isLoggedIn(fragment.getActivity()))
        {
            Intent intent = new Intent(fragment.getActivity(), ExpelledActivity.class);
            fragment.startActivity(intent);
        } else
        {
            Intent intent1 = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent1);
        }
    }
}
