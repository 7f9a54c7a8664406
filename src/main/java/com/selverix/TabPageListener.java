package com.selverix;

import android.support.v4.view.ViewPager;
import android.util.Log;

import com.selverix.event.CallbackRegistry;
import com.selverix.util.AppPrefs;

import java.util.HashMap;

class TabPageListener implements ViewPager.OnPageChangeListener {
  final MainActivity activity;

  TabPageListener(MainActivity activity) {
    this.activity = activity;
  }

  public void onPageScrollStateChanged(int arg0) {
  }

  public void onPageScrolled(int arg0, float arg1, int arg2) {
  }

  /**
   * Every selected page index is saved. Only page 2 also sends "refresh3Tabs" to the callbacks
   * registered under "tag".
   */
  public void onPageSelected(int paramInt) {
    AppPrefs.saveNav(activity, paramInt);
    Log.i("mainresponse", "" + paramInt);
    switch (paramInt) {
    case 2:
      HashMap<String, Object> localHashMap = new HashMap<String, Object>();
      localHashMap.put("refresh3Tabs", "refresh3Tabs");
      CallbackRegistry.getInstance().dispatch("tag", localHashMap);
      break;
    }
  }
}
