package com.evrolix.android.tcd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The notice line moves its text to the left as frames pass and starts over once it has left. */
@RunWith(RobolectricTestRunner.class)
public class AutoScrollTextViewTest {

	@Test
	public void startedNoticeMovesOnAndStartsOver() {
		Activity activity = Robolectric.buildActivity(BaiFoActivity.class).setup().get();
		AutoScrollTextView notice = activity.findViewById(R.id.baifo_TextViewNotice);
		final List<Float> xs = new ArrayList<Float>();
		final List<Integer> colors = new ArrayList<Integer>();
		Canvas canvas = new Canvas() {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				assertEquals(activity.getString(R.string.baifo_intr), text);
				xs.add(x);
				colors.add(paint.getColor());
			}
		};
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		float length = notice.getPaint().measureText(activity.getString(R.string.baifo_intr));
		notice.draw(canvas);
		notice.draw(canvas);
		assertTrue(xs.get(1) < xs.get(0));
		for (int frame = 0; frame < 2000 && xs.get(xs.size() - 1) <= xs.get(xs.size() - 2); frame++) {
			notice.draw(canvas);
		}
		// once the text has passed out on the left it comes back at the right edge
		assertTrue(xs.get(xs.size() - 2) + length <= 0);
		assertEquals(width, xs.get(xs.size() - 1), 0.01f);
		assertEquals(activity.getResources().getColor(R.color.gold), (int) colors.get(0));
	}
}
