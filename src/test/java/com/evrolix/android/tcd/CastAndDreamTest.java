/*
 * Robolectric tests of two activities. Six presses of the cast button build a reading whose coin
 * lines must pick out the raw text it ends with; a dream look-up must show the text around the
 * first match with that match highlighted. Main-looper time is moved forward by hand to let each
 * timed toss finish.
 */
package com.evrolix.android.tcd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 易经卜卦's six casts and 周公解梦's look-up. */
@RunWith(RobolectricTestRunner.class)
public class CastAndDreamTest {
	/**
	 * Groups: the cast number, three coin faces, their sum, and yin or yang.
	 */
	private static final Pattern LINE = Pattern.compile("第(\\d)次抽出：([正反])([正反])([正反]):(\\d)(阴|阳)爻");

	private static String cast(YiJingBuGuaActivity activity) {
		Button ok = activity.findViewById(R.id.yijing_ok);
		ok.performClick();
		assertFalse(ok.isEnabled());
		// The button stays disabled while a toss runs, and five seconds of looper time lets it
		// finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(ok.isEnabled());
		return ((TextView) activity.findViewById(R.id.yijing_result)).getText().toString();
	}

	@Test
	public void sixCastsEndInTheTextOfTheirPattern() {
		YiJingBuGuaActivity activity = Robolectric.buildActivity(YiJingBuGuaActivity.class).setup().get();
		String reading = "";
		for (int i = 1; i <= 6; i++) {
			reading = cast(activity);
			assertTrue(reading, reading.startsWith("第" + i + "次抽出"));
		}
		char[] lines = new char[6];
		Matcher m = LINE.matcher(reading);
		int found = 0;
		while (m.find()) {
			int sum = 0;
			for (int c = 2; c <= 4; c++) {
				// 正 counts 1 and 反 2, so sums run from 3 to 6; 正反反 gives 5, yang.
				sum += m.group(c).equals("正") ? 1 : 2;
			}
			// an even sum is yin, an odd one yang
			assertEquals(sum, Integer.parseInt(m.group(5)));
			assertEquals(sum % 2 == 0 ? "阴" : "阳", m.group(6));
			// Cast 1 fills the last character and cast 6 the first, so the name lists the casts
			// from the sixth down, with '2' for yin and '1' for yang.
			lines[6 - Integer.parseInt(m.group(1))] = sum % 2 == 0 ? '2' : '1';
			found++;
		}
		assertEquals(6, found);
		// The resource is found by its name, yj_ followed by those six characters.
		int raw = activity.getResources().getIdentifier("yj_" + new String(lines), "raw", activity.getPackageName());
		String text = Util.getFromRaw(activity, raw);
		assertTrue(reading, reading.contains("卦象解析") && reading.endsWith("\n" + text));
		assertEquals("开始摇卦(第1次)", ((Button) activity.findViewById(R.id.yijing_ok)).getText().toString());

		// the seventh press starts a new reading
		reading = cast(activity);
		assertTrue(reading, reading.startsWith("第1次抽出") && !reading.contains("卦象解析"));

		// a press just after a toss ends runs one toss of six ticks, 200 ms apart
		Button ok = activity.findViewById(R.id.yijing_ok);
		ok.performClick();
		// Six 200 ms ticks make 1200 ms, so the first toss is over; the second is still running at
		// 1000 ms and done 200 ms later.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
		assertTrue(ok.isEnabled());
		ok.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertFalse(ok.isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(ok.isEnabled());
	}

	private static CharSequence lookUp(ZhouGongJieMengActivity activity, String word) {
		((EditText) activity.findViewById(R.id.zgjm_input)).setText(word);
		activity.findViewById(R.id.zgjm_ok).performClick();
		return ((TextView) activity.findViewById(R.id.zgjm_result)).getText();
	}

	private static int[] marked(CharSequence shown) {
		if (!(shown instanceof Spanned)) {
			return null;
		}
		Spanned spanned = (Spanned) shown;
		BackgroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), BackgroundColorSpan.class);
		// Only the first highlight span is read; null means plain text or no highlight.
		return spans.length == 0 ? null : new int[] { spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0]) };
	}

	@Test
	public void dreamLookUpMarksTheFirstMatch() {
		ZhouGongJieMengActivity activity = Robolectric.buildActivity(ZhouGongJieMengActivity.class).setup().get();
		String all = Util.getFromRaw(activity, R.raw.zhougongjiemeng);

		int far = all.indexOf("梦见龙");
		assertTrue(far > 20);
		CharSequence shown = lookUp(activity, "梦见龙");
		// A match more than 20 characters in shows the text from 20 characters before it, so the
		// three-character match spans 20 to 23.
		assertEquals(all.substring(far - 20), shown.toString());
		int[] span = marked(shown);
		assertEquals(20, span[0]);
		assertEquals(23, span[1]);

		int near = all.indexOf("吉凶");
		assertTrue(near > 0 && near <= 20);
		// A match within the first 20 characters shows the whole text, with the match at its own
		// index.
		shown = lookUp(activity, "吉凶");
		assertEquals(all, shown.toString());
		span = marked(shown);
		assertEquals(near, span[0]);
		assertEquals(near + 2, span[1]);

		// No match and empty input both show the whole text with nothing marked.
		shown = lookUp(activity, "外星人");
		assertEquals(all, shown.toString());
		assertEquals(null, marked(shown));
		shown = lookUp(activity, "");
		assertEquals(all, shown.toString());
		assertEquals(null, marked(shown));
	}
}
