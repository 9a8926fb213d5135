/*
 * Shows face-reading notes for 12 facial features one at a time, using prev and next buttons that
 * wrap around. The index nowindex picks the same entry from three parallel arrays: the caption in
 * tipsstr, the picture in imgidarr and the raw text resource in txtidarr. getresults applies all
 * three and scrolls the text back to the top.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class MianXiangActivity extends Activity {

	private Button prev_bt,next_bt,m_top_bt;
	private int nowindex=0;
	private TextView texttips;
	private TextView mResult_txt;

    private ImageView mResult_img;
    private ScrollView mResultScrollView;
	private String[] tipsstr={"头发","额相","眉相","眼型","眼相","耳相","鼻相","脸相","气色","人中","嘴相",
			"下巴"};
	
	private int[] imgidarr={R.drawable.mx_toufa01,R.drawable.mx_etou02,R.drawable.mx_meimao03,R.drawable.mx_taohuayan04,
			R.drawable.mx_yanxiang05,R.drawable.mx_eduo06,R.drawable.mx_bizi07,R.drawable.mx_dasyuanlian08,
			R.drawable.mx_qise09,R.drawable.mx_renzhong10,R.drawable.mx_zuiba11,R.drawable.mx_xiaba12};
	
	
	private int[] txtidarr={R.raw.mx_toufa,R.raw.mx_etou,R.raw.mx_meimao,R.raw.mx_yanxing,R.raw.mx_yanxiang,
			R.raw.mx_eduo,R.raw.mx_bizi,R.raw.mx_lian,R.raw.mx_qise,R.raw.mx_renzhong,R.raw.mx_zuiba,
			R.raw.mx_xiaba};	
	
	/**
	 * Turns an HTML img source written as a decimal resource ID into that drawable, sized to its
	 * intrinsic width and height. A source that is not all digits makes parseInt throw
	 * NumberFormatException.
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {  
        @Override  
        public Drawable getDrawable(String source) {  
            int id = Integer.parseInt(source);
            Drawable drawable = getResources().getDrawable(id); 
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); 
            return drawable;
        }
   };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mianxiang);
	
		m_top_bt=(Button) this.findViewById(R.id.mx_top_bt);
    	mResultScrollView = (ScrollView)findViewById(R.id.mx_scroll_result);
		mResult_img=(ImageView) this.findViewById(R.id.mx_result_img);
		mResult_txt=(TextView) this.findViewById(R.id.mx_result_txt);
		texttips=(TextView) this.findViewById(R.id.mx_tipstv);
		prev_bt=(Button) this.findViewById(R.id.mx_prevbt);
		next_bt=(Button) this.findViewById(R.id.mx_nextbt);
		
		
		m_top_bt.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v){
				finish();
			}
		});
		
		// Called once before any press, so the first feature, index 0, shows on open.
		getresults();
		prev_bt.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
		
				// The wrap bound is the literal 11, the last index of the 12-entry arrays.
				// Changing the arrays' length therefore means changing both handlers.
				if(nowindex<=0){
					nowindex=11;
				}else{
					nowindex--;
				}
				
				getresults();
			}
		});
		
		next_bt.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if(nowindex>=11){
					nowindex=0;
				}else{
					nowindex++;
				}
		
				getresults();
			}
		});		
		
	}
	
	private void getresults(){
		
		mResult_img.setBackgroundResource(imgidarr[nowindex]);
		mResult_txt.setText(Util.getFromRaw(this,txtidarr[nowindex]));
		texttips.setText(tipsstr[nowindex]);
		// Resets the scroll so newly loaded text starts at its top instead of keeping the previous
		// offset.
		mResultScrollView.scrollTo(0, 0);
	}

}
