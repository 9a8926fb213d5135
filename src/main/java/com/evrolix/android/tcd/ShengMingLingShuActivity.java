/*
 * Works out a one-digit number from a birth date and shows the matching text. The date starts as
 * today and is changed through a wheel dialog that writes back into the myear, mmonth and mday
 * fields. Pressing OK calls getResult, which reduces the digits of the date to a number from 1 to
 * 9 with getLingshunum and deepnum. getResult then loads the raw text for that number and stores
 * the full message in res. The share button sends whatever res holds at that moment.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evrolix.android.tcd.wheelpicker.NumericWheelAdapter;
import com.evrolix.android.tcd.wheelpicker.WheelView;

import java.util.Calendar;

public class ShengMingLingShuActivity extends Activity {
	private Button mLingshu_top_bt, mLingshu_top_share;
	/**
	 * The Calendar is read once, when the activity object is built. Month gets +1 because
	 * Calendar.MONTH counts from 0, so the default date reads the way a person would write it.
	 */
	Calendar c = Calendar.getInstance();
	private int curyear = c.get(Calendar.YEAR);
	private int curmonth = c.get(Calendar.MONTH) + 1;
	private int curday = c.get(Calendar.DAY_OF_MONTH);
	private int myear = curyear;
	private int mmonth = curmonth;
	private int mday = curday;
	private TextView mLingshu_yeartv, mResult;
	private RelativeLayout mLingshu_yearll;
	private Button mOk;
	private int smls_num = 0;
	private String smls_str = "";
	/**
	 * Last text shown in mResult. It stays empty until OK has been pressed, so sharing before then
	 * passes an empty string.
	 */
	private String res = "";
	/**
	 * Index n-1 holds the text for number n, covering 1 through 9.
	 */
	private int[] smls_detail = { R.raw.shengminlingshu01,
			R.raw.shengminlingshu02, R.raw.shengminlingshu03,
			R.raw.shengminlingshu04, R.raw.shengminlingshu05,
			R.raw.shengminlingshu06, R.raw.shengminlingshu07,
			R.raw.shengminlingshu08, R.raw.shengminlingshu09 };

	private ScrollView mResultScrollView;
	private AutoScrollTextView mAutoScrollTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题栏
		setContentView(R.layout.shengminglingshu);
		mLingshu_top_bt = (Button) findViewById(R.id.smls_top_bt);
		mLingshu_top_share = (Button) findViewById(R.id.smls_top_share);
		mLingshu_yeartv = (TextView) findViewById(R.id.smls_yeartv);
		mLingshu_yeartv.setText("" + myear + "年" + mmonth + "月" + mday + "日");
		mResultScrollView = (ScrollView) findViewById(R.id.smls_scroll_result);
		mLingshu_yearll = (RelativeLayout) findViewById(R.id.smls_yearll);
		mLingshu_yearll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showDateDialog();
			}
		});
		mOk = (Button) findViewById(R.id.smls_ok);
		mAutoScrollTextView = (AutoScrollTextView) this
				.findViewById(R.id.smls_TextViewNotice);
		mAutoScrollTextView.init(getWindowManager());
		mAutoScrollTextView.startScroll();

		mResult = (TextView) findViewById(R.id.smls_result);
		mLingshu_top_bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();// 结束当前页面
			}
		});
		mLingshu_top_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Util.shareString(res, ShengMingLingShuActivity.this);
			}
		});
		mOk.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				getResult();
			}
		});
	}

	/**
	 * Each wheel starts at the current field value. The first argument given to getWheelItemIndex
	 * matches the lower bound of that wheel's adapter. Only the OK button writes back to the
	 * fields and the label, while Cancel just closes the dialog. The day wheel always offers 1 to
	 * 31 whatever the month, so nothing here ties the day to the month.
	 */
	private void showDateDialog() {
		LayoutInflater inflater = LayoutInflater.from(this);
		final View view = inflater.inflate(R.layout.date_dialog, null);
		final WheelView wv_year = (WheelView) view.findViewById(R.id.year);
		final WheelView wv_month = (WheelView) view.findViewById(R.id.month);
		final WheelView wv_day = (WheelView) view.findViewById(R.id.day);
		Button dialog_ok = (Button) view.findViewById(R.id.dialog_ok);
		Button dialog_cancal = (Button) view.findViewById(R.id.dialog_cancal);
		wv_year.setAdapter(new NumericWheelAdapter(1900, 2099));
		wv_year.setCyclic(true);
		wv_year.setInterpolator(new AnticipateOvershootInterpolator());
		wv_month.setAdapter(new NumericWheelAdapter(1, 12));
		wv_month.setCyclic(true);
		wv_month.setInterpolator(new AnticipateOvershootInterpolator());
		wv_day.setAdapter(new NumericWheelAdapter(1, 31));
		wv_day.setCyclic(true);
		wv_day.setInterpolator(new AnticipateOvershootInterpolator());
		wv_year.setCurrentItem(Util.getWheelItemIndex(1900, myear));
		wv_month.setCurrentItem(Util.getWheelItemIndex(1, mmonth));
		wv_day.setCurrentItem(Util.getWheelItemIndex(1, mday));
		Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		final AlertDialog alertDialog = builder.create();
		dialog_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The values are read back from each wheel's displayed text and parsed, so the
				// fields hold the numbers shown, not the wheel indexes.
				myear = Integer.parseInt(wv_year.getTextItem(wv_year
						.getCurrentItem()));
				mmonth = Integer.parseInt(wv_month.getTextItem(wv_month
						.getCurrentItem()));
				mday = Integer.parseInt(wv_day.getTextItem(wv_day
						.getCurrentItem()));
				alertDialog.cancel();
				mLingshu_yeartv.setText(myear + "年" + mmonth + "月" + mday + "日");
			}
		});
		dialog_cancal.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.cancel();
			}
		});
		alertDialog.show();
	}

	/**
	 * For n from 1 to 9, the text comes from smls_detail[n-1]. A result of 0 leaves smls_str as it
	 * was, and any other value clears it. The result is then written into res for both the view
	 * and sharing.
	 */
	private void getResult() {
		smls_num = getLingshunum(myear, mmonth, mday);
		switch (smls_num) {
		case 0:
			break;
		case 1:
			smls_str = Util.getFromRaw(this, smls_detail[0]);
			break;
		case 2:
			smls_str = Util.getFromRaw(this, smls_detail[1]);
			break;
		case 3:
			smls_str = Util.getFromRaw(this, smls_detail[2]);
			break;
		case 4:
			smls_str = Util.getFromRaw(this, smls_detail[3]);
			break;
		case 5:
			smls_str = Util.getFromRaw(this, smls_detail[4]);
			break;
		case 6:
			smls_str = Util.getFromRaw(this, smls_detail[5]);
			break;
		case 7:
			smls_str = Util.getFromRaw(this, smls_detail[6]);
			break;
		case 8:
			smls_str = Util.getFromRaw(this, smls_detail[7]);
			break;
		case 9:
			smls_str = Util.getFromRaw(this, smls_detail[8]);
			break;
		default:
			smls_str = "";
			break;
		}
		res = "您在农历" + myear + "年" + mmonth + "月" + mday + "日出生。"
				+ "\n您的生命灵数为：" + smls_num + "\n您的生命灵数批注如下:\n" + smls_str;
		mResult.setText(res);

		// Scrolls back to the top so each new result is read from its first line.
		mResultScrollView.scrollTo(0, 0);
	}

	/**
	 * Joins the decimal forms of y, m and d with no zero padding and sums every digit. For
	 * example, 1990, 5, 12 gives "1990512", whose digits sum to 27, and deepnum(27) returns 9. For
	 * years 1900 to 2099 the sum is at least 3, so the final number is always between 1 and 9.
	 */
	private int getLingshunum(int y, int m, int d) {
		int temp = 0;
		String t_str = String.valueOf(y) + String.valueOf(m)
				+ String.valueOf(d);
		for (int i = 0; i < t_str.length(); i++) {
			int c1 = Integer.parseInt(t_str.substring(i, i + 1));
			temp = temp + c1;
		}
		return deepnum(temp);
	}

	// Repeatedly sums the decimal digits until a single digit remains.
	private int deepnum(int num) {
		int temp = 0;
		String t_str = String.valueOf(num);
		if (t_str.length() > 1) {
			for (int i = 0; i < t_str.length(); i++) {
				int c1 = Integer.parseInt(t_str.substring(i, i + 1));
				temp = temp + c1;
			}
			// For example, 99 sums to 18, which is still two digits, so the method recurses and
			// returns 9.
			if (String.valueOf(temp).length() > 1) {
				return deepnum(temp);
			} else {
				return temp;
			}
		} else {
			return num;
		}
	}
}
