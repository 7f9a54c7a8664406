/*
 * Key listener for the forced-update dialog that consumes every key, so the dialog cannot be
 * backed out of.
 */
package com.selverix.util;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Toast;

class ForceUpdateKeyListener implements DialogInterface.OnKeyListener {
    final UpdateManager updater;

    ForceUpdateKeyListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first event of a back press (repeat count 0) shows the toast, which tells
            // the user the version must be updated to use all features; it uses the manager's
            // context.
            Toast.makeText(this.updater.context, "必须更新版本,才能使用全部的功能", Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
