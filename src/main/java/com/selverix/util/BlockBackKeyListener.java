/*
 * Key listener for the update dialogs that returns true for every key event, consuming it, so the
 * back key cannot dismiss the dialog and shows no message.
 */
package com.selverix.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BlockBackKeyListener implements DialogInterface.OnKeyListener {
    final UpdateManager updater;

    BlockBackKeyListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        }

        return true;
    }
}
