package com.selverix;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.selverix.base.BaseApplication;
import com.selverix.event.CallbackRegistry;
import com.selverix.event.DataCallback;
import com.selverix.util.UpdateManager;

import java.util.HashMap;

/**
 * Hosts three tabs over one ViewPager and listens for "update" callbacks.
 */
public class MainActivity extends FragmentActivity implements
    DataCallback {
  private long lastBackPressTime = -1L;
  private ViewPager viewPager;
  private RelativeLayout[] tabViews = new RelativeLayout[3];
  public String pushData;

  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // 1 is FEATURE_NO_TITLE. It must be requested before setContentView or the call throws.
    requestWindowFeature(1);
    setContentView(R.layout.activity_main);
    CallbackRegistry.getInstance().register("update", this);
    Log.i("MainActivity", "版本更新检查了");
    new UpdateManager(this).startUpdateCheck();
    // This must run before initViewPager, which uses the viewPager field it assigns.
    bindViews();
    initTabs();
    initViewPager();
    BaseApplication.getInstance().addActivity(this);
  }

  private void initTabs() {
    tabViews[0] = (RelativeLayout) findViewById(R.id.tab_menu);
    tabViews[1] = (RelativeLayout) findViewById(R.id.tab_driver);
    tabViews[2] = (RelativeLayout) findViewById(R.id.tab_map);

    for (int i = 0; i < 3; i++) {
      tabViews[i].setOnClickListener(new TabClickListener(this, i));
    }

    tabViews[0].setSelected(true);
  }

  /**
   * Does nothing if the page is already current. Otherwise it jumps without animation and marks
   * only the chosen tab as selected.
   */
  public void selectTab(int index) {
    if (index != viewPager.getCurrentItem()) {
      viewPager.setCurrentItem(index, false);
      for (int k = 0; k < 3; k++) {
        if (k == index)
          tabViews[k].setSelected(true);
        else
          tabViews[k].setSelected(false);
      }
    }
  }

  private void initViewPager() {
    MainPagerAdapter adapter = new MainPagerAdapter(this,
        getSupportFragmentManager());
    viewPager.setAdapter(adapter);
    // A limit of 2 keeps all three pages alive, so switching tabs never rebuilds a fragment.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setOnPageChangeListener(new TabPageListener(this));
  }

  private void bindViews() {
    viewPager = (ViewPager) findViewById(R.id.viewpager);
  }

  /**
   * A second back press within 3000 ms of the last one closes the screen. Otherwise the press is
   * recorded and a hint is shown.
   */
  public void onBackPressed() {
    long l = SystemClock.uptimeMillis();
    if (l - this.lastBackPressTime < 3000L) {
      finish();
    } else {
      this.lastBackPressTime = l;
      Toast.makeText(this, R.string.exit_confirm_msg, Toast.LENGTH_SHORT)
          .show();
    }
  }

  protected void onDestroy() {
    super.onDestroy();
    BaseApplication.getInstance().removeActivity(this);
  }

  /**
   * Only the "data" key is read. A non-String value there throws ClassCastException.
   */
  public void onData(HashMap<String, Object> paramHashMap) {
    if (paramHashMap.containsKey("data")) {
      pushData = (String) paramHashMap.get("data");
    }
  }
}
