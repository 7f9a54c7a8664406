package com.selverix.widget.wheel2.adapter;

/**
 * The items a WheelView shows, as text.
 */
public interface WheelViewAdapter {

	int getItemsCount();

	CharSequence getItemText(int index);
}
