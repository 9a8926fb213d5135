/*
 * Robolectric tests that start four browsing activities, step them with their previous and next
 * buttons and check the title, the result text and the resource each picture was created from.
 * Stepping back from the first page must land on the last, and stepping forward past the last on
 * the first; where a test presses the top button, the activity must finish.
 */
package com.evrolix.android.tcd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 拜佛, 面相, 生肖 and 手相: paging with wrap-around, and what each page shows. */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int background(View view) {
		// Robolectric's shadow records which resource id a drawable was loaded from, which is
		// compared with R.drawable values.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void baiFoPagesThroughItsPictures() {
		BaiFoActivity activity = Robolectric.buildActivity(BaiFoActivity.class).setup().get();
		View main = activity.findViewById(R.id.baifo_mainrl);
		assertEquals("观音菩萨", text(activity, R.id.baifo_tipstv));
		assertEquals(R.drawable.guanyin01, background(main));
		// Back from the first picture wraps to the last; the two steps forward then pass the first
		// and reach the second.
		activity.findViewById(R.id.baifo_prevbt).performClick();
		assertEquals("药师佛", text(activity, R.id.baifo_tipstv));
		assertEquals(R.drawable.yaoshifo13, background(main));
		activity.findViewById(R.id.baifo_nextbt).performClick();
		activity.findViewById(R.id.baifo_nextbt).performClick();
		assertEquals("如来佛", text(activity, R.id.baifo_tipstv));
		assertEquals(R.drawable.rulaifo02, background(main));
		activity.findViewById(R.id.baifo_top_bt).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void mianXiangPagesThroughTheFaceParts() {
		MianXiangActivity activity = Robolectric.buildActivity(MianXiangActivity.class).setup().get();
		assertEquals("头发", text(activity, R.id.mx_tipstv));
		assertTrue(text(activity, R.id.mx_result_txt).startsWith("头发："));
		assertEquals(R.drawable.mx_toufa01, background(activity.findViewById(R.id.mx_result_img)));
		activity.findViewById(R.id.mx_prevbt).performClick();
		assertEquals("下巴", text(activity, R.id.mx_tipstv));
		assertTrue(text(activity, R.id.mx_result_txt).startsWith("下巴："));
		assertEquals(R.drawable.mx_xiaba12, background(activity.findViewById(R.id.mx_result_img)));
		activity.findViewById(R.id.mx_nextbt).performClick();
		activity.findViewById(R.id.mx_nextbt).performClick();
		// The page title and the start of its text differ here: the title reads 额相 while the text
		// starts with 额头：.
		assertEquals("额相", text(activity, R.id.mx_tipstv));
		assertTrue(text(activity, R.id.mx_result_txt).startsWith("额头："));
	}

	@Test
	public void shengXiaoPagesThroughTheAnimals() {
		ShengXiaoActivity activity = Robolectric.buildActivity(ShengXiaoActivity.class).setup().get();
		assertEquals("鼠", text(activity, R.id.shengxiao_tipstv));
		assertTrue(text(activity, R.id.shengxiao_result_txt).startsWith("属鼠的人"));
		activity.findViewById(R.id.shengxiao_prevbt).performClick();
		assertEquals("猪", text(activity, R.id.shengxiao_tipstv));
		assertTrue(text(activity, R.id.shengxiao_result_txt).startsWith("属猪的人"));
		assertEquals(R.drawable.sx12, background(activity.findViewById(R.id.shengxiao_result_img)));
		activity.findViewById(R.id.shengxiao_nextbt).performClick();
		assertEquals("鼠", text(activity, R.id.shengxiao_tipstv));
		assertEquals(R.drawable.sx01, background(activity.findViewById(R.id.shengxiao_result_img)));
		activity.findViewById(R.id.shengxiao_top_bt).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shouXiangRendersEachSectionWithItsPictures() {
		ShouXiangActivity activity = Robolectric.buildActivity(ShouXiangActivity.class).setup().get();
		String[] titles = { "生命线", "智慧线", "感情线", "婚姻线", "事业线", "太阳线" };
		int pictures = 0;
		// Six pages, so after the loop next has been pressed six times and the first section is
		// shown again.
		for (int i = 0; i < 6; i++) {
			assertEquals(titles[i], text(activity, R.id.sx_tipstv));
			Spanned body = (Spanned) ((TextView) activity.findViewById(R.id.sx_result)).getText();
			ImageSpan[] images = body.getSpans(0, body.length(), ImageSpan.class);
			// The title is the failure message, so a section without pictures is named; a positive
			// width shows each picture's bounds were set.
			assertTrue(titles[i], images.length > 0);
			for (ImageSpan image : images) {
				assertTrue(image.getDrawable().getBounds().width() > 0);
			}
			pictures += images.length;
			activity.findViewById(R.id.sx_nextbt).performClick();
		}
		// The six sections' pictures together count 52.
		assertEquals(52, pictures);
		assertEquals("生命线", text(activity, R.id.sx_tipstv));
		// Back from the first section wraps to the last.
		activity.findViewById(R.id.sx_prevbt).performClick();
		assertEquals("太阳线", text(activity, R.id.sx_tipstv));
	}
}
