package com.selverix.activity.taobao;

import android.content.DialogInterface;

/**
 * Clears verify.polling when the loading dialog is dismissed. hide() does not trigger this.
 */
class SmsDialogDismissListener implements DialogInterface.OnDismissListener {
    final SmsCheckClickListener smsListener;

    SmsDialogDismissListener(SmsCheckClickListener smsCheckClickListener) {
        this.smsListener = smsCheckClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        smsListener.verify.polling = false;
    }
}
