/*
 * Draws a wheel of an adapter's items and moves through them. Touch moves go to doScroll, which
 * turns pixel offsets into whole-item steps of currentItem and keeps the leftover in
 * scrollingOffset. On release, a Scroller animation, stepped by a Runnable posted on the main
 * thread, carries the offset to a whole item. toItem wraps or clamps every index, and onDraw reads
 * currentItem and scrollingOffset to place the rows.
 */
package com.evrolix.android.tcd.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.evrolix.android.tcd.R;

/**
 * A wheel that shows the current item in its middle band with its neighbours above and below.
 * Dragging moves the current item by whole items; a fling goes on and settles on an item, paced by
 * the interpolator. A cyclic wheel wraps past its ends, any other stops at them.
 */
public class WheelView extends View {
	private static final int VISIBLE_ITEMS = 5;
	private static final int ANIMATION_DURATION = 400;
	private static final int FRAME_DELAY = 16;

	private WheelAdapter adapter;
	private boolean cyclic = false;
	private int currentItem = 0;
	/** How far the items are moved down from their rest, in pixels; under one item once settled. */
	private int scrollingOffset = 0;
	private Scroller scroller;
	private int lastScrollY;
	private float lastTouchY;
	private VelocityTracker velocityTracker;
	private TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private Drawable wheelBg, wheelVal;
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Each frame feeds the scroller's movement since the last frame into doScroll and reposts
	 * itself every FRAME_DELAY ms; when the scroller is done, the leftover offset is dropped so
	 * the current item sits in the band.
	 */
	private Runnable animation = new Runnable() {
		public void run() {
			if (scroller.computeScrollOffset()) {
				int y = scroller.getCurrY();
				doScroll(y - lastScrollY);
				lastScrollY = y;
				handler.postDelayed(this, FRAME_DELAY);
			} else {
				scrollingOffset = 0;
				invalidate();
			}
		}
	};

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
		paint.setTextAlign(Paint.Align.CENTER);
		wheelBg = getResources().getDrawable(R.drawable.wheel_bg);
		wheelVal = getResources().getDrawable(R.drawable.wheel_val);
		scroller = new Scroller(context);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// A new adapter always starts at item 0.
		setCurrentItem(0);
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setInterpolator(Interpolator interpolator) {
		scroller.forceFinished(true);
		scroller = new Scroller(getContext(), interpolator);
	}

	public void setCurrentItem(int index) {
		currentItem = toItem(index);
		scrollingOffset = 0;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public String getTextItem(int index) {
		return adapter.getItem(index);
	}

	/** Wraps an index onto the items when cyclic, else holds it at the ends. */
	private int toItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return 0;
		}
		if (cyclic) {
			// Adding count before the second modulo makes negative indexes wrap: with 12 items, -1
			// gives 11; without cyclic, -1 gives 0 and 15 gives 11.
			return (index % count + count) % count;
		}
		return Math.max(0, Math.min(count - 1, index));
	}

	private int getItemHeight() {
		// At a scaled density of 2 the text is 40 px, so an item is 80 px and the wheel's natural
		// height 400 px.
		return (int) (paint.getTextSize() * 2);
	}

	private void doScroll(int delta) {
		int itemHeight = getItemHeight();
		scrollingOffset += delta;
		// Dragging down steps back to earlier items: at 80 px per item, an offset of 30 plus a
		// delta of 100 is 130, one item back with 50 left; -130 steps one item forward with -50
		// left, since integer division truncates toward zero.
		int moved = scrollingOffset / itemHeight;
		int item = toItem(currentItem - moved);
		scrollingOffset -= moved * itemHeight;
		boolean atEnd = scrollingOffset > 0 && item == 0
				|| scrollingOffset < 0 && item == adapter.getItemsCount() - 1;
		// On a non-cyclic wheel, a clamped index or an offset pulling past the first or last item
		// drops the offset, so the wheel stops flat at its ends.
		if (!cyclic && (atEnd || item != currentItem - moved)) {
			scrollingOffset = 0;
		}
		currentItem = item;
		invalidate();
	}

	private void startAnimation(int distance) {
		scroller.forceFinished(true);
		handler.removeCallbacks(animation);
		// The scroller runs from 0, so lastScrollY starts at 0 to match and the first frame's
		// delta is just the scroller's first move.
		lastScrollY = 0;
		scroller.startScroll(0, 0, 0, distance, ANIMATION_DURATION);
		handler.post(animation);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return true;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			handler.removeCallbacks(animation);
			lastTouchY = event.getY();
			if (getParent() != null) {
				// Keeps scrolling parents from taking over vertical drags on the wheel.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int delta = (int) (event.getY() - lastTouchY);
			// Only the whole-pixel part is applied, so the fraction stays in lastTouchY for the
			// next move.
			lastTouchY += delta;
			doScroll(delta);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			float velocity = velocityTracker.getYVelocity();
			velocityTracker.recycle();
			velocityTracker = null;
			int itemHeight = getItemHeight();
			int target = scrollingOffset;
			if (Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
				// A fling faster than the platform's minimum adds a quarter of its
				// pixels-per-second speed: at 80 px items, an offset of 30 and 1000 px/s give 280,
				// which rounds to 320, four items, so the animation travels 290 px.
				target += (int) (velocity / 4);
			}
			// settle on the nearest whole item
			target = Math.round((float) target / itemHeight) * itemHeight;
			startAnimation(target - scrollingOffset);
			break;
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Wide enough for four digits plus one item height as margin.
		int width = (int) paint.measureText("0000") + getItemHeight();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(getItemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int itemHeight = getItemHeight();
		int center = getHeight() / 2;
		wheelBg.setBounds(0, 0, getWidth(), getHeight());
		wheelBg.draw(canvas);
		wheelVal.setBounds(0, center - itemHeight / 2, getWidth(), center + itemHeight / 2);
		wheelVal.draw(canvas);
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		// Subtracting half of descent plus ascent centres the text's height on the band's middle,
		// shifted by the current offset.
		float baseline = center + scrollingOffset - (paint.descent() + paint.ascent()) / 2;
		// Draws one row beyond the visible ones on each side, so a row sliding in during a drag is
		// already drawn.
		for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
			int index = currentItem + i;
			if (cyclic || index >= 0 && index < adapter.getItemsCount()) {
				canvas.drawText(adapter.getItem(toItem(index)), getWidth() / 2f, baseline + i * itemHeight, paint);
			}
		}
	}
}
