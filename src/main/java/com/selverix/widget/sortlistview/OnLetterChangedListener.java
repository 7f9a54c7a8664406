package com.selverix.widget.sortlistview;

/**
 * Told the letter the finger is on each time it moves to another letter of the SideBar.
 */
public interface OnLetterChangedListener {

	void onLetterChanged(String letter);
}
