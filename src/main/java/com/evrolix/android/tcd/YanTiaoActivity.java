/*
 * Lets the user choose one of twelve two-hour time slots and shows a formatted reading for that
 * slot. A single index, detail_shichenindex, links the slot labels in shichens to the HTML texts
 * in resultarr. The wheel dialog updates that index, and the OK button renders the matching text.
 * The rendered text is also kept in res so the share button can send it.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrolix.android.tcd.wheelpicker.ArrayWheelAdapter;
import com.evrolix.android.tcd.wheelpicker.WheelView;

public class YanTiaoActivity extends Activity {

	private Button myantiao_top_bt;
	private Button myantiao_top_share;
	private TextView myantiao_shichentv;

	private RelativeLayout myantiao_shichenll;

	private Button mOk;
	private TextView mResult;

	/**
	 * Twelve slot labels, starting with the slot that crosses midnight. Position i here pairs with
	 * position i in resultarr, so both arrays must keep the same order and length.
	 */
	String shichens[] = { "23:00-1:00", "1:00-3:00", "3:00-5:00",
			"5:00-7:00", "7:00-9:00", "9:00-11:00", "11:00-13:00",
			"13:00-15:00", "15:00-17:00", "17:00-19:00", "19:00-21:00",
			"21:00-23:00" };

	/**
	 * This is the only selection state. It starts at 0, which is "23:00-1:00", and changes only
	 * when the dialog's OK button is pressed.
	 */
	private int detail_shichenindex = 0;

	/**
	 * This initializer can read shichens and detail_shichenindex because Java runs field
	 * initializers in declaration order, and both are declared above.
	 */
	private String detail_shichen = shichens[detail_shichenindex];

	/**
	 * HTML fragments, one per slot, each holding a time heading followed by a left-eye entry and a
	 * right-eye entry.
	 */
	private String resultarr[] = {
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>子时（23点－凌晨1点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>意外之喜降临，会有不错好运，你的心脏要强一点，别兴奋过了头。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>有人请你吃饭，可以省下一笔钱，但是这个人的目的不明，你要多多斟酌。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>丑时（1点－凌晨3点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>家中最近很麻烦，大小事困扰着，不知该怎么办，短期内一筹莫展。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>有人思念你，有可能是家中长辈，相互牵挂太久了，有空打电话关心一下吧。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>寅时（3点－凌晨5点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>会有朋友自远方而来，狠狠吃你一顿！如果你并非别有所图或手边闲钱多，接到朋友电话一定要装忙。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>家人有机会得到意外之财，例如忽然中了奖，也有可能丢掉的钱又找回来了。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>卯时（5点－上午7点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>贵人贵客报到，让你生命重现曙光，多留意忽然出现在你身边；很久不见的朋友。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>平安顺利，不必太过担心可能发生危险的状况，吉人自有天相，安心睡觉吧。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>辰时（7点－上午9点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>人际关系会变好，许久不见的朋友再次相逢，可能捎来不错的喜讯。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>钱财就这样不知不觉地流失掉，花了许多冤枉钱。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>巳时（9点－上午11点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>会有好处可以捞，目前的你颇有利用价值，别人都会让你三分。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>开车小心，提醒家人多注意平安，危险出现在四周。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>午时（11点－中午13点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>长期耕耘总算有了结果，你可以松一口气，准备享受成果吧。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>意料之外的事情发生，还好机率不高，继续保持警戒才好。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>未时（13点－下午15点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>你可能在打赌或玩麻将时输了不少钱，别输光了才来后悔。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>有好事发生，但属于微不足道，你也不会很高兴的那种小事。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>申时（15点－下午17点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>忽然想起什么事情吗？快点去做，当下想到的，最容易成功了。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>异性缘佳，你的贵人就是异性，他们对你，比同性宽容多了。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>酉时（17点－下午19点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>为人辛苦为人忙，好在有收获，帮别人也是在帮自己。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>刚认识的朋友就可以熟得不得了，和他们多混熟点会很不错。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>戌时（19点－晚上21点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>有人指派工作给你，不要想太多，快点答应，其他的问题会自然会迎刃而解喔！</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>得意忘形了吗？小心小人随时准备落井下石，你别太嚣张。<big></p> ",
			"<p><font color='#ff8c00'>  时刻:</font></p><p><font color='#ff0000'>亥时（21点－晚上23点前） </font></p><p><font color='#ff8c00'>左眼跳: </font></p><p><big>享受合家团圆、多方肯定，再加把劲，你会做得更漂亮。</big></p> <p><font color='#ff8c00'>右眼跳: </font></p><p><big>提防官司纠纷，你要不口舌冒犯人，要不就是弄坏东西！<big></p> ",

	};

	/**
	 * Plain-text copy of the last rendered result. It is set only by getResult.
	 */
	private String res = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this call has
		// to come first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yantiao);

		myantiao_top_bt = (Button) findViewById(R.id.yantiao_top_bt);
		myantiao_top_share = (Button) findViewById(R.id.yantiao_top_share);
		myantiao_shichentv = (TextView) findViewById(R.id.yantiao_shichentv);

		// Shows the default slot label before the user has picked anything.
		myantiao_shichentv.setText(detail_shichen);

		myantiao_shichenll = (RelativeLayout) findViewById(R.id.yantiao_shichenll);
		myantiao_shichenll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showShichenDialog();
			}
		});

		mOk = (Button) findViewById(R.id.yantiao_ok);
		mResult = (TextView) findViewById(R.id.yantiao_result);

		// Top-left button closes the screen.
		myantiao_top_bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				YanTiaoActivity.this.finish();
			}
		});

		myantiao_top_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This shares the rendered text held in res, as shown in mResult.
				Util.shareString(res,YanTiaoActivity.this);
			}
		});

		// The result is computed only on demand, so changing the slot in the dialog does not
		// refresh mResult until this button is pressed again.
		mOk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getResult();
			}
		});

	}

	/**
	 * Builds a new wheel dialog on each tap. The wheel is preset to the current slot, and the
	 * choice is written back only through the dialog's OK button.
	 */
	private void showShichenDialog() {
		LayoutInflater li = LayoutInflater.from(this);
		View v = li.inflate(R.layout.string_dialog, null);
		final WheelView wv_shichen = (WheelView) v
				.findViewById(R.id.dialog_str_shichen);
		Button dialog_ok = (Button) v.findViewById(R.id.dialog_str_ok);
		Button dialog_cancal = (Button) v.findViewById(R.id.dialog_str_cancal);
		
		// The wheel reads its items from the same shichens array, so wheel positions are the same
		// indices used for resultarr.
		wv_shichen.setAdapter(new ArrayWheelAdapter<String>(shichens));
		// Cyclic mode lets the wheel wrap from "21:00-23:00" back to "23:00-1:00".
		wv_shichen.setCyclic(true);
		wv_shichen.setInterpolator(new AnticipateOvershootInterpolator());
		wv_shichen.setCurrentItem(detail_shichenindex);
		
		wv_shichen.setHorizontalFadingEdgeEnabled(true);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(v);
		final AlertDialog alertDialog = builder.create();
		dialog_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// For example, stopping the wheel on item 5 sets the index to 5, the label to
				// "9:00-11:00", and getResult will later pick resultarr[5].
				detail_shichenindex = wv_shichen.getCurrentItem();
				detail_shichen = shichens[detail_shichenindex];
				// The dialog is closed before the label is updated. The update still works because
				// myantiao_shichentv belongs to the activity layout, not the dialog.
				alertDialog.cancel();
				myantiao_shichentv.setText(detail_shichen);
			}
		});
		// Cancel closes the dialog without touching the index, so the earlier selection remains.
		dialog_cancal.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.cancel();
			}
		});

		alertDialog.show();

	}

	/**
	 * Parses the selected fragment twice, once for each output form.
	 */
	private void getResult() {
		// toString drops the color and size spans and keeps only the text, which suits sharing as
		// a plain string.
		res = Html.fromHtml(resultarr[detail_shichenindex]).toString();
		// The displayed version keeps the Spanned styling, so mResult shows the colored headings
		// and enlarged text.
		mResult.setText(Html.fromHtml(resultarr[detail_shichenindex]));
	}

}
