package com.selverix;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selverix.fragment.HomeFragment;
import com.selverix.fragment.SecondFrag;
import com.selverix.fragment.ThirdFrag;

/**
 * The three main tabs: 0 the home menu, 1 the query records, 2 the account page.
 */
class MainPagerAdapter extends FragmentPagerAdapter {

  MainPagerAdapter(Context context, FragmentManager fm) {
    super(fm);
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
    case 0:
      return new HomeFragment();
    case 1:
      return new SecondFrag();
    default:
      return new ThirdFrag();
    }
  }

  @Override
  public int getCount() {
    return 3;
  }
}
