package com.selverix.widget.wheel2.adapter;

import android.content.Context;

import java.util.List;

/**
 * Wheel items from a list of labels. The list is read as it is when the wheel draws.
 */
public class ListWheelAdapter implements WheelViewAdapter {

	private final List<String> items;

	public ListWheelAdapter(Context context, List<String> items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public CharSequence getItemText(int index) {
		String item = items.get(index);
		return item != null ? item : "";
	}
}
