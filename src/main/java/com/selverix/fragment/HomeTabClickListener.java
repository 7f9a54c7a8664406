/*
 * Click handler for one tab of a HomeFragment. A logged-out user is sent to LoginActivity. A
 * logged-in user gets the activity class stored under tabIndex in the fragment's activityClasses.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;

public class HomeTabClickListener
    implements android.view.View.OnClickListener
{

    final HomeFragment homeFragment;
    /**
     * Selects the entry of homeFragment.activityClasses to open; it must name an existing entry
     * whenever a logged-in user clicks.
     */
    public int tabIndex;

    public HomeTabClickListener(HomeFragment homefragment, int i)
    {
        homeFragment = homefragment;
        tabIndex = -1;
        tabIndex = i;
    }

    @Override
    public void onClick(View view)
    {
        if(!AppPrefs.isLoggedIn(homeFragment.getActivity()))
        {
            Intent intent = new Intent(homeFragment.getActivity(), LoginActivity.class);
            homeFragment.startActivity(intent);
        } else
        {
            Intent intent1 = new Intent(homeFragment.getActivity(), homeFragment.activityClasses.get(tabIndex));
            homeFragment.startActivity(intent1);
        }
    }
}
