/*
 * Robolectric tests that pick a date or a two-hour period on the dialogs' wheels, press the
 * activity's button and check the result text, then share it. Each dialog is found as the latest
 * AlertDialog Robolectric saw, so each pick must follow the click that opens it. Wheel items are
 * chosen by index through setCurrentItem, not by dragging.
 */
package com.evrolix.android.tcd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evrolix.android.tcd.wheelpicker.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** 称骨, 星座, 生命灵数 and 眼跳: the chosen date or period, the result and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class DateScreensTest {

	private static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Opens the date dialog from the label's row, turns the wheels to the date and presses button. */
	private static void pickDate(Activity activity, int rowId, int firstYear, int y, int m, int d, int button) {
		activity.findViewById(rowId).performClick();
		// The three wheels are indexed from the first year, from January and from day 1, so
		// 1990-6-15 on a wheel starting at 1941 is items 49, 5 and 14.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((WheelView) dialog.findViewById(R.id.year)).setCurrentItem(y - firstYear);
		((WheelView) dialog.findViewById(R.id.month)).setCurrentItem(m - 1);
		((WheelView) dialog.findViewById(R.id.day)).setCurrentItem(d - 1);
		dialog.findViewById(button).performClick();
		// Runs the posted work so the dismissal takes effect before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(!dialog.isShowing());
	}

	/**
	 * The index is the period's place on the wheel: 0 shows 23:00-1:00, 3 shows 5:00-7:00 and 6
	 * shows 11:00-13:00, going by the labels checked below.
	 */
	private static void pickPeriod(Activity activity, int rowId, int index, int button) {
		activity.findViewById(rowId).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((WheelView) dialog.findViewById(R.id.dialog_str_shichen)).setCurrentItem(index);
		dialog.findViewById(button).performClick();
	}

	@Test
	public void chenGuWeighsTheChosenDateAndPeriod() {
		ChenGuActivity activity = start(ChenGuActivity.class);
		// This screen's year wheel starts at 1941.
		pickDate(activity, R.id.chengu_yearll, 1941, 1990, 6, 15, R.id.dialog_ok);
		assertEquals("1990年6月15日", text(activity, R.id.chengu_yeartv));
		pickPeriod(activity, R.id.chengu_shichenll, 3, R.id.dialog_str_ok);
		// Period 3 weighs 1.0 in the table of the next test.
		assertEquals("5:00-7:00", text(activity, R.id.chengu_shichentv));
		activity.findViewById(R.id.chengu_ok).performClick();
		String result = text(activity, R.id.chengu_result);
		assertTrue(result, result.contains("您在农历1990年6月15日5:00-7:00出生。"));
		assertTrue(result, result.contains("您的出生时辰的重量:1.0两"));
		assertTrue(result, !result.contains("null"));

		activity.findViewById(R.id.chengu_top_share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// Sharing starts a chooser whose wrapped intent carries the result text unchanged.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(result, share.getStringExtra(Intent.EXTRA_TEXT));
		activity.findViewById(R.id.chengu_top_bt).performClick();
		// The top button finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void chenGuPeriodWeightsFollowTheTable() {
		ChenGuActivity activity = start(ChenGuActivity.class);
		// Weights for periods 0 to 11 in wheel order, each matched as Java prints the double, such
		// as 1.6.
		double[] weights = { 1.6, 0.6, 0.7, 1.0, 0.9, 1.6, 1.0, 0.8, 0.8, 0.9, 0.6, 0.6 };
		for (int i = 0; i < 12; i++) {
			pickPeriod(activity, R.id.chengu_shichenll, i, R.id.dialog_str_ok);
			activity.findViewById(R.id.chengu_ok).performClick();
			// The index is the failure message, so a wrong period is named.
			assertTrue(i + "", text(activity, R.id.chengu_result).contains("您的出生时辰的重量:" + weights[i] + "两"));
		}
		// the period dialog's cancel keeps the last choice
		pickPeriod(activity, R.id.chengu_shichenll, 0, R.id.dialog_str_cancal);
		// Period 11 was the last picked, so its label stays after cancel.
		assertEquals("21:00-23:00", text(activity, R.id.chengu_shichentv));
	}

	@Test
	public void chenGuDateDialogCancelKeepsTheDate() {
		ChenGuActivity activity = start(ChenGuActivity.class);
		pickDate(activity, R.id.chengu_yearll, 1941, 1941, 1, 1, R.id.dialog_ok);
		// Cancel leaves the earlier date, whose year weighs 0.6.
		pickDate(activity, R.id.chengu_yearll, 1941, 1990, 6, 15, R.id.dialog_cancal);
		assertEquals("1941年1月1日", text(activity, R.id.chengu_yeartv));
		activity.findViewById(R.id.chengu_ok).performClick();
		assertTrue(text(activity, R.id.chengu_result).contains("您的出生年的重量:0.6两"));
	}

	private static String sign(XingZuoActivity activity, int m, int d) {
		pickDate(activity, R.id.xz_yearll, 1900, 2001, m, d, R.id.dialog_ok);
		activity.findViewById(R.id.xz_ok).performClick();
		String result = text(activity, R.id.xz_result);
		// The sign's name is the result's third line; the year is fixed at 2001 on a wheel
		// starting at 1900.
		return result.split("\n")[2];
	}

	@Test
	public void xingZuoSignsAndTheirBoundaries() {
		XingZuoActivity activity = start(XingZuoActivity.class);
		pickDate(activity, R.id.xz_yearll, 1900, 1985, 3, 21, R.id.dialog_ok);
		assertEquals("1985年3月21日", text(activity, R.id.xz_yeartv));
		activity.findViewById(R.id.xz_ok).performClick();
		String result = text(activity, R.id.xz_result);
		assertTrue(result, result.startsWith("您在农历1985年3月21日出生。\n您的星座解析如下：\n白羊座\n白羊座（3月21日至4月20日）"));

		// Each pair tests both sides of a boundary: March 20 and 21, April 20 and 21, December 21
		// and 22, January 19 and 20, with 摩羯座 spanning the year's turn.
		assertEquals("双鱼座", sign(activity, 3, 20));
		assertEquals("白羊座", sign(activity, 4, 20));
		assertEquals("金牛座", sign(activity, 4, 21));
		assertEquals("射手座", sign(activity, 12, 21));
		assertEquals("摩羯座", sign(activity, 12, 22));
		assertEquals("摩羯座", sign(activity, 12, 31));
		assertEquals("摩羯座", sign(activity, 1, 1));
		assertEquals("摩羯座", sign(activity, 1, 19));
		assertEquals("水瓶座", sign(activity, 1, 20));
	}

	@Test
	public void shengMingLingShuSumsTheDigits() {
		ShengMingLingShuActivity activity = start(ShengMingLingShuActivity.class);
		pickDate(activity, R.id.smls_yearll, 1900, 1990, 12, 25, R.id.dialog_ok);
		assertEquals("1990年12月25日", text(activity, R.id.smls_yeartv));
		activity.findViewById(R.id.smls_ok).performClick();
		String result = text(activity, R.id.smls_result);
		// The digits of 1990-12-25 sum to 1+9+9+0+1+2+2+5 = 29, then 2+9 = 11, then 1+1 = 2.
		assertTrue(result, result.contains("您的生命灵数为：2\n您的生命灵数批注如下:\n生命灵数2：合作数"));

		// 1+9+9+9+9+2+9 = 48, 4+8 = 12, 1+2 = 3
		pickDate(activity, R.id.smls_yearll, 1900, 1999, 9, 29, R.id.dialog_ok);
		activity.findViewById(R.id.smls_ok).performClick();
		assertTrue(text(activity, R.id.smls_result).contains("您的生命灵数为：3\n"));
		// 2+0+0+0+1+7 = 10, 1+0 = 1
		pickDate(activity, R.id.smls_yearll, 1900, 2000, 1, 7, R.id.dialog_ok);
		activity.findViewById(R.id.smls_ok).performClick();
		assertTrue(text(activity, R.id.smls_result).contains("您的生命灵数为：1\n"));
	}

	@Test
	public void yanTiaoShowsThePeriodsText() {
		YanTiaoActivity activity = start(YanTiaoActivity.class);
		// Before any pick, the period is 23:00-1:00.
		assertEquals("23:00-1:00", text(activity, R.id.yantiao_shichentv));
		pickPeriod(activity, R.id.yantiao_shichenll, 6, R.id.dialog_str_ok);
		assertEquals("11:00-13:00", text(activity, R.id.yantiao_shichentv));
		activity.findViewById(R.id.yantiao_ok).performClick();
		String result = text(activity, R.id.yantiao_result);
		// The result must not show raw <p> tags.
		assertTrue(result, result.contains("午时（11点－中午13点前）") && !result.contains("<p>"));
		activity.findViewById(R.id.yantiao_top_share).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(result, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sharingBeforeAnyResultSharesAnEmptyText() {
		XingZuoActivity activity = start(XingZuoActivity.class);
		activity.findViewById(R.id.xz_top_share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// Even with no result, the share goes through a chooser with an empty text and the app's
		// name as subject.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
