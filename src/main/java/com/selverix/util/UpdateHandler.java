/*
 * Handler that applies download events to UpdateManager: message 1 copies downloadProgress into
 * progressBar, and message 2 calls installApk. It runs on the looper of the thread that built the
 * manager.
 */
package com.selverix.util;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
    final UpdateManager updater;

    UpdateHandler(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                this.updater.progressBar.setProgress(this.updater.downloadProgress);
                break;
            case 2:
                this.updater.installApk();
            default:
                break;
        }

    }
}
