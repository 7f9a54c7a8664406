package com.selverix.activity.loseCredit;

import android.view.View;

class HideViewTask implements Runnable {

    final ItemClickListener dismissAlertTask;

    HideViewTask(ItemClickListener pParent) {
        this.dismissAlertTask = pParent;
    }

    @Override
    public void run() {
        dismissAlertTask.icon.setVisibility(View.GONE);
    }
}
