package com.selverix.activity;

import android.view.View;

import com.selverix.R;
import com.selverix.util.UpdateManager;

class VersionClickListener implements View.OnClickListener {
    final NewVersionActivity owner;

    VersionClickListener(NewVersionActivity newVersionActivity) {
        this.owner = newVersionActivity;
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button starts an update check, with a new UpdateManager per click. Every
        // other view is ignored.
        switch (view.getId()) {
            case R.id.confirmButton:
                new UpdateManager(owner).startUpdateCheck();
                return;
            default:
                return;
        }
    }
}
