/*
 * Handles the three options of Sugesstion's photo menu. Album and camera start an activity for a
 * result, with request codes Sugesstion defines, and cancel closes the menu.
 */
package com.selverix.activity;

import android.content.Intent;
import android.view.View;

import com.selverix.R;

class PickerOptionClickListener implements View.OnClickListener {
    final Sugesstion owner;

    PickerOptionClickListener(Sugesstion sugesstion) {
        this.owner = sugesstion;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.label_open_album:
                intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                owner.startActivityForResult(intent, Sugesstion.requestAlbum);
                return;
            case R.id.label_open_camera:
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // "output" is the extra that tells the capture activity where to write the
                // full-size photo. Sugesstion's cameraUri has to be set before this tap.
                intent.putExtra("output", owner.cameraUri);
                owner.startActivityForResult(intent, Sugesstion.requestCamera);
                return;
            // Album and camera leave the popup open, and only cancel dismisses it here.
            case R.id.label_cancel:
                if (owner.popupWindow != null) {
                    owner.popupWindow.dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
