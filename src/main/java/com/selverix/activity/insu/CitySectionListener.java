/*
 * Jumps the city list to the first row for the letter picked in the index bar; a letter with no
 * cities, where position is -1, leaves the list where it is.
 */
package com.selverix.activity.insu;

import com.selverix.widget.sortlistview.OnLetterChangedListener;

/**
 * 字母索引回调
 *
 */
class CitySectionListener implements OnLetterChangedListener {

    final CityChoseAct activity;

    CitySectionListener(CityChoseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String letter) {
        int position = activity.adapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            activity.listView.setSelection(position);
        }
    }
}
