/*
 * When the avatar popup closes, calls dismiss on ThirdFrag.avatarPopup and clears the field, so
 * the fragment no longer holds the closed popup.
 */
package com.selverix.fragment;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ThirdFrag thirdFrag;

    PopupDismissListener(ThirdFrag fragment) {
        this.thirdFrag = fragment;
    }

    @Override
    public void onDismiss() {
        thirdFrag.avatarPopup.dismiss();
        thirdFrag.avatarPopup = null;
    }
}
