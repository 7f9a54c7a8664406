/*
 * Clears Sugesstion's photo menu window when it is dismissed, reaching Sugesstion through the
 * click listener that created this object.
 */
package com.selverix.activity;

import android.widget.PopupWindow;

class PickerPopupDismissListener implements PopupWindow.OnDismissListener {
    final ImagePickerItemClickListener owner;

    PickerPopupDismissListener(ImagePickerItemClickListener imagePickerItemClickListener) {
        this.owner = imagePickerItemClickListener;
    }

    @Override
    public void onDismiss() {
        owner.owner.popupWindow.dismiss();
        // Clearing the field lets ImagePickerItemClickListener build and show a new window on the
        // next tap on the add cell.
        owner.owner.popupWindow = null;
    }
}
