package com.evrolix.android.tcd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A notice line: once started, its text moves from the window's right edge to the left until it
 * has passed out, then starts over.
 */
public class AutoScrollTextView extends TextView {
	private float textLength = 0f;//文本长度
	private float viewWidth = 0f;
	private float step = 0f;//文字的横坐标偏移
	private float y = 0f;
	private boolean isStarting = false;
	private Paint paint = null;
	private String text = "";

	public AutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Reads the text and the window's width; call it before startScroll.
	 */
	public void init(WindowManager windowManager) {
		paint = getPaint();
		text = getText().toString();
		textLength = paint.measureText(text);
		viewWidth = windowManager.getDefaultDisplay().getWidth();
		step = 0f;
		y = getTextSize() + getPaddingTop();
	}

	public void setPaintColor(int color) {
		getPaint().setColor(color);
	}

	public void startScroll() {
		isStarting = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawText(text, viewWidth - step, y, paint);
		if (!isStarting) {
			return;
		}
		step += 2f;
		// 文字完全移出左边后重新开始
		if (step > viewWidth + textLength) {
			step = 0f;
		}
		invalidate();
	}
}
