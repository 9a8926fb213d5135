/*
 * Shows a title-less screen whose background image and caption step through a fixed list of 13
 * entries. The prev and next buttons move a shared index, nowindex, that wraps at both ends. Each
 * move reloads the background from imgidarr and the caption from tipsstr at that index. A
 * scrolling notice in gold is set up and started once in onCreate, and the top button closes the
 * screen.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BaiFoActivity extends Activity{

	private AutoScrollTextView mAutoScrollTextView;
	private RelativeLayout mainrl; 
	private Button prev_bt,next_bt,baifo_top_bt;
	/**
	 * Index into both parallel arrays. It starts at 0 so the first entry shows on open, and the
	 * button handlers keep it within 0 to imgidarr.length - 1.
	 */
	private int nowindex=0;
	private TextView texttips;
	/**
	 * tipsstr and imgidarr are parallel arrays indexed by nowindex, 13 entries each. The buttons
	 * bound the index by imgidarr.length only, so both arrays must keep the same length.
	 */
	private String[] tipsstr={"观音菩萨","如来佛","弥勒佛","财神","女娲娘娘","送子观音","天后妈祖",
			"文殊菩萨","地藏王菩萨","普贤菩萨","阿弥陀佛","西方三圣","药师佛"};
	private int[] imgidarr={R.drawable.guanyin01,R.drawable.rulaifo02,
			R.drawable.milefo03,R.drawable.caishen04,
			R.drawable.nvwo05,R.drawable.songziguanyin06,
			R.drawable.mazu07,R.drawable.wenshupusa08,
			R.drawable.dizhangpusa09,R.drawable.puxianpusa10,
			R.drawable.amituofo11,R.drawable.xifangsansheng12,
			R.drawable.yaoshifo13};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android rejects them once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.baifo);
		
		texttips=(TextView) this.findViewById(R.id.baifo_tipstv);
		prev_bt=(Button) this.findViewById(R.id.baifo_prevbt);
		next_bt=(Button) this.findViewById(R.id.baifo_nextbt);
		baifo_top_bt=(Button) this.findViewById(R.id.baifo_top_bt);
		baifo_top_bt.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		
					
		mAutoScrollTextView = (AutoScrollTextView) this.findViewById(R.id.baifo_TextViewNotice);
		mAutoScrollTextView.init(getWindowManager());
		mAutoScrollTextView.setPaintColor(this.getResources().getColor(R.color.gold));
		mAutoScrollTextView.startScroll();
		
		mainrl=(RelativeLayout) this.findViewById(R.id.baifo_mainrl);
		mainrl.setBackgroundResource(imgidarr[nowindex]);
		texttips.setText(tipsstr[nowindex]);
		
		prev_bt.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// Wraps from the first entry to the last: at index 0 a press jumps to 12, the last
				// of the 13 entries.
				if(nowindex<=0){
					nowindex=imgidarr.length-1;
				}else{
					nowindex--;
				}
				
				mainrl.setBackgroundResource(imgidarr[nowindex]);
				texttips.setText(tipsstr[nowindex]);
			}
		});
		
		next_bt.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// Wraps from the last entry to the first: at index 12 a press returns to 0.
				if(nowindex>=imgidarr.length-1){
					nowindex=0;
				}else{
					nowindex++;
				}
				
				mainrl.setBackgroundResource(imgidarr[nowindex]);
				texttips.setText(tipsstr[nowindex]);
			}
		});
	
		
			
	}

}
