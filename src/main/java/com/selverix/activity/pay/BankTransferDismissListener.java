/*
 * When the picture menu popup closes, this dismisses it and sets the activity's reference to null.
 */
package com.selverix.activity.pay;

import android.widget.PopupWindow;

class BankTransferDismissListener implements PopupWindow.OnDismissListener {

    final BankTransferActivity activity;

    BankTransferDismissListener(BankTransferActivity activity){
        this.activity=activity;
    }


    @Override
    public void onDismiss() {
        activity.pictureMenu.dismiss();
        activity.pictureMenu = null;
    }
}
