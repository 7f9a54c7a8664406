package com.selverix.widget.wheel2.adapter;

import android.content.Context;

/**
 * Wheel items from an array; each item is shown by its toString().
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		T item = items[index];
		return item != null ? item.toString() : "";
	}
}
