package com.evrolix.android.tcd.wheelpicker;

/**
 * The items that a WheelView shows, by index from 0.
 */
public interface WheelAdapter {

	int getItemsCount();

	String getItem(int index);
}
