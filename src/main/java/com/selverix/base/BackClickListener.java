package com.selverix.base;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
