package com.selverix.widget.wheel2;

/**
 * Told each time a wheel's current item changes, whether by touch scrolling or by
 * setCurrentItem.
 */
public interface OnWheelChangedListener {

	void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
