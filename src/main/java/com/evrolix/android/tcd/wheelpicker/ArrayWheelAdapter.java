package com.evrolix.android.tcd.wheelpicker;

/**
 * The items of an array, shown by their toString.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
	private T items[];

	public ArrayWheelAdapter(T items[]) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public String getItem(int index) {
		return items[index].toString();
	}
}
