/*
 * Shows one sign at a time, taken from three parallel arrays: a name tip, an image and a raw text
 * resource. The shared nowindex field picks the entry. The previous and next buttons move it with
 * wraparound and then call getresults to redraw.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class ShengXiaoActivity extends Activity {
	private Button m_top_bt, prev_bt, next_bt;
	private TextView mResult_txt, texttips;
	private ImageView mResult_img;
	private ScrollView mResultScrollView;
	/**
	 * Shared index into all three arrays below. The arrays must keep the same order and hold 12
	 * entries each, because the buttons wrap at the fixed bounds 0 and 11.
	 */
	private int nowindex = 0;
	private String tipsstr[] = new String[] { "鼠", "牛", "虎", "兔", "龙", "蛇",
			"马", "羊", "猴", "鸡", "狗", "猪" };
	private int imgidarr[] = new int[] { R.drawable.sx01, R.drawable.sx02,
			R.drawable.sx03, R.drawable.sx04, R.drawable.sx05, R.drawable.sx06,
			R.drawable.sx07, R.drawable.sx08, R.drawable.sx09, R.drawable.sx10,
			R.drawable.sx11, R.drawable.sx12 };
	private int txtidarr[] = new int[] { R.raw.shengxiao_shu,
			R.raw.shengxiao_niu, R.raw.shengxiao_hu, R.raw.shengxiao_tu,
			R.raw.shengxiao_long, R.raw.shengxiao_she, R.raw.shengxiao_ma,
			R.raw.shengxiao_yang, R.raw.shengxiao_hou, R.raw.shengxiao_ji,
			R.raw.shengxiao_gou, R.raw.shengxiao_zhu };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题栏
		setContentView(R.layout.shengxiao);
		m_top_bt = (Button) findViewById(R.id.shengxiao_top_bt);
		mResultScrollView = (ScrollView) findViewById(R.id.shengxiao_scroll_result);
		mResult_img = (ImageView) findViewById(R.id.shengxiao_result_img);
		mResult_txt = (TextView) findViewById(R.id.shengxiao_result_txt);
		texttips = (TextView) findViewById(R.id.shengxiao_tipstv);
		prev_bt = (Button) findViewById(R.id.shengxiao_prevbt);
		next_bt = (Button) findViewById(R.id.shengxiao_nextbt);
		m_top_bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();// 结束当前页面
			}
		});
		getresults();
		prev_bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Wraps backward, so going back from index 0 lands on index 11.
				if (nowindex <= 0)
					nowindex = 11;
				else
					nowindex--;
				getresults();
			}
		});
		next_bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Wraps forward, so going on from index 11 returns to index 0.
				if (nowindex >= 11)
					nowindex = 0;
				else
					nowindex++;
				getresults();
			}
		});
	}

	/**
	 * Updates the image, text and tip together from nowindex and scrolls to the top, so each sign
	 * is read from its start. It is called once in onCreate so the first sign shows before any
	 * button press.
	 */
	private void getresults() {
		mResult_img.setBackgroundResource(imgidarr[nowindex]);
		mResult_txt.setText(Util.getFromRaw(this, txtidarr[nowindex]));
		texttips.setText(tipsstr[nowindex]);
		mResultScrollView.scrollTo(0, 0);
	}
}
