/*
 * Tests WheelView on a 200 px wide wheel whose height it chooses, holding numbers 1 to 12 at
 * indices 0 to 11 unless a test swaps the adapter. setUp makes a fresh wheel for each test, and
 * drag moves the finger slowly so that only the distance dragged counts; the last test contrasts
 * this with a quick flick. Item height is taken as a fifth of the measured height, so the tests
 * assume five visible items.
 */
package com.evrolix.android.tcd.wheelpicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The wheel's own rules: drags move by whole items, cyclic wheels wrap, others stop at the ends. */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
	private WheelView wheel;
	/**
	 * Drags are given in multiples of this height.
	 */
	private int itemHeight;

	@Before
	public void setUp() {
		wheel = new WheelView(RuntimeEnvironment.getApplication(), null);
		// Index i shows i + 1, so index 5 shows "6".
		wheel.setAdapter(new NumericWheelAdapter(1, 12));
		// The settle animation with this interpolator swings past its target, so the tests check
		// only where the wheel rests after idling.
		wheel.setInterpolator(new AnticipateOvershootInterpolator());
		wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		wheel.layout(0, 0, 200, wheel.getMeasuredHeight());
		itemHeight = wheel.getMeasuredHeight() / 5;
	}

	/** Drags by dy pixels slowly (no fling), lets go and lets the wheel settle. */
	private void drag(float dy) {
		long t = SystemClock.uptimeMillis();
		float y = 200;
		wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
		// Ten moves 500 ms apart spread dy evenly; the last move repeats the final y at 6000 ms
		// and the release follows 10 ms later, leaving near-zero velocity so no fling starts.
		for (int i = 1; i <= 10; i++) {
			wheel.onTouchEvent(MotionEvent.obtain(t, t + i * 500, MotionEvent.ACTION_MOVE, 100, y + dy * i / 10, 0));
		}
		wheel.onTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
		wheel.onTouchEvent(MotionEvent.obtain(t, t + 6010, MotionEvent.ACTION_UP, 100, y + dy, 0));
		// Two seconds lets the settle animation finish before the item is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	@Test
	public void dragMovesByWholeItems() {
		wheel.setCurrentItem(5);
		// Dragging up 2.4 items from 5 lands on 7, then down 1.6 from 7 lands on 5, so a partial
		// item rounds to the nearest whole one.
		drag(-2.4f * itemHeight);
		assertEquals(7, wheel.getCurrentItem());
		drag(1.6f * itemHeight);
		assertEquals(5, wheel.getCurrentItem());
		assertEquals("6", wheel.getTextItem(wheel.getCurrentItem()));
	}

	@Test
	public void cyclicWrapsPastTheEnds() {
		wheel.setCyclic(true);
		wheel.setCurrentItem(1);
		// From index 1, dragging down three items gives -2, which wraps to 10 on twelve items;
		// setCurrentItem(-1) likewise wraps to 11.
		drag(3f * itemHeight);
		assertEquals(10, wheel.getCurrentItem());
		drag(-3f * itemHeight);
		assertEquals(1, wheel.getCurrentItem());
		wheel.setCurrentItem(-1);
		assertEquals(11, wheel.getCurrentItem());
	}

	@Test
	public void nonCyclicStopsAtTheEnds() {
		wheel.setCurrentItem(1);
		// Without cycling, the drag stops at index 0 and the later one at 11; setCurrentItem(20)
		// leaves the item at 11.
		drag(3f * itemHeight);
		assertEquals(0, wheel.getCurrentItem());
		wheel.setCurrentItem(10);
		drag(-4f * itemHeight);
		assertEquals(11, wheel.getCurrentItem());
		wheel.setCurrentItem(20);
		assertEquals(11, wheel.getCurrentItem());
	}

	@Test
	public void flingGoesOnAndSettlesOnAnItem() {
		// 200 items, 1900 to 2099, give the fling room without reaching an end.
		wheel.setAdapter(new NumericWheelAdapter(1900, 2099));
		long t = SystemClock.uptimeMillis();
		wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		wheel.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 280, 0));
		wheel.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 260, 0));
		wheel.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 240, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// 60 pixels dragged, then about 2000 px/s flung on: far more than the drag alone
		int moved = wheel.getCurrentItem();
		// The result counts as the distance moved, taking the wheel to start at index 0; the 60 px
		// drag alone covers at most 60 / itemHeight + 1 items, so the check demands more.
		org.junit.Assert.assertTrue("moved " + moved, moved > 60 / itemHeight + 1);
		// A zero-length slow drag must leave the item unchanged, showing the wheel had settled
		// after the fling.
		drag(0);
		assertEquals(moved, wheel.getCurrentItem());
	}
}
