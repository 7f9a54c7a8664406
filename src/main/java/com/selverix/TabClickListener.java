package com.selverix;

import android.view.View;

/**
 * Sends a click to selectTab with the index fixed when the listener was created.
 */
class TabClickListener implements View.OnClickListener {
  final MainActivity activity;
  final int index;

  TabClickListener(MainActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  public void onClick(View paramView) {
    this.activity.selectTab(this.index);
  }
}
