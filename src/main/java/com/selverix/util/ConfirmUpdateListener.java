/*
 * Click handler for the forced-update confirm button: it first dismisses the release-notes dialog,
 * then calls showDownloadProgress to open the progress dialog and start the download.
 */
package com.selverix.util;

import android.app.Dialog;
import android.view.View;

class ConfirmUpdateListener implements View.OnClickListener {
    final UpdateManager updater;
    final Dialog dialog;

    ConfirmUpdateListener(UpdateManager updater, Dialog dialog) {
        this.updater = updater;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.updater.showDownloadProgress();
    }
}
