/*
 * Opens Sugesstion's bottom photo menu (camera, album, cancel) when the user taps the grid's
 * trailing add cell. The menu view is inflated once and kept on Sugesstion. The PopupWindow is
 * built and shown only when Sugesstion holds none, and PickerPopupDismissListener clears that
 * field on dismiss, so each later tap builds a new window. The menu options all share Sugesstion's
 * addPicListener.
 */
package com.selverix.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selverix.R;

class ImagePickerItemClickListener implements AdapterView.OnItemClickListener {
    final Sugesstion owner;

    ImagePickerItemClickListener(Sugesstion sugesstion) {
        this.owner = sugesstion;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // only the trailing "add picture" cell opens the picker menu
        if (position == owner.getImageCount()) {
            // The inflated menu view is cached on Sugesstion and reused across taps.
            if (owner.popupView == null) {
                owner.popupView = LayoutInflater.from(owner).inflate(R.layout.photo_picker_item, null);
            }
            TextView cameraItem = (TextView) owner.popupView.findViewById(R.id.label_open_camera);
            TextView albumItem = (TextView) owner.popupView.findViewById(R.id.label_open_album);
            TextView cancelOption = (TextView) owner.popupView.findViewById(R.id.label_cancel);
            // All three options share one listener, which tells them apart by view id.
            cameraItem.setOnClickListener(owner.addPicListener);
            albumItem.setOnClickListener(owner.addPicListener);
            cancelOption.setOnClickListener(owner.addPicListener);
            // If a window is already held, the tap does nothing, so the menu is never shown twice
            // at once.
            if (owner.popupWindow == null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                owner.popupWindow = new PopupWindow(owner.popupView, -1, -2);
                owner.popupWindow.setOutsideTouchable(true);
                owner.popupWindow.setOutsideTouchable(true);
                owner.popupWindow.setFocusable(true);
                owner.popupWindow.setSoftInputMode(2);
                owner.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // This second soft input mode replaces the value set two lines above.
                owner.popupWindow.setSoftInputMode(16);
                owner.popupWindow.showAtLocation(owner.popupView, 80, 0, 0);
                // The dismiss listener is attached after showing. It clears popupWindow so the
                // next tap passes the null check again.
                owner.popupWindow.setOnDismissListener(new PickerPopupDismissListener(this));
            }
        }
    }
}
