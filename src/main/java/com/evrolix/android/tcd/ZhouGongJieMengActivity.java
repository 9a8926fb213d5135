/*
 * Looks up a dream keyword in a bundled text resource and shows the text with the first match
 * highlighted in red. onCreate wires the views, starts the scrolling notice and routes the OK
 * button to getResult. getResult reads the whole text and finds the input with indexOf. It then
 * shows either the full text or a tail that starts 20 characters before the match.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

public class ZhouGongJieMengActivity extends Activity {
	private Button mJiemeng_top_bt,mOk;
	private EditText mInput;
	private ScrollView mResultScrollView;
	private TextView mResult;
	
	private int startindex = 0;
	private int endindex = 0;
	private String zgjm_str = "";
	private AutoScrollTextView mAutoScrollTextView ;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.zhougongjiemeng);
        mJiemeng_top_bt = (Button) findViewById(R.id.zgjm_top_bt);
        mInput = (EditText) findViewById(R.id.zgjm_input);
        mResultScrollView = (ScrollView)findViewById(R.id.zgjm_scroll_result);
        mOk = (Button) findViewById(R.id.zgjm_ok);
        mAutoScrollTextView = (AutoScrollTextView)findViewById(R.id.zgjm_TextViewNotice);
        //init with the window manager before scrolling can start
        mAutoScrollTextView.init(ZhouGongJieMengActivity.this.getWindowManager());
        mAutoScrollTextView.startScroll();
        mResult = (TextView) findViewById(R.id.zgjm_result);
        mJiemeng_top_bt.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				ZhouGongJieMengActivity.this.finish();
			}
        });
        mOk.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				getResult();
			}
		});        
    }
    private void getResult(){
    	// Trimmed so that leading or trailing spaces do not block a match.
    	String inputstr = mInput.getText().toString().trim();
    	//read the dream text from the raw resource
    	String allstr = Util.getFromRaw(ZhouGongJieMengActivity.this,R.raw.zhougongjiemeng);

    	// Only the first occurrence is found and highlighted.
    	startindex = allstr.indexOf(inputstr);
    	// indexOf returns -1 when the text is absent and 0 for empty input; both cases show the
    	// whole text with no highlight.
    	if(startindex <=0){
    		startindex = 0;
    		mResult.setText(allstr);
    	}
    	else{
    		endindex = startindex + inputstr.length();
    		// A match within the first 20 characters is highlighted in place in the full text.
    		if(startindex<=20){
    			SpannableStringBuilder style = new SpannableStringBuilder(allstr); 
            	//highlight the match
            	style.setSpan(new BackgroundColorSpan(Color.RED), startindex, endindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            	mResult.setText(style);
    		}else
    		{
    			//show the text from 20 chars before the match
    			zgjm_str = allstr.substring(startindex-20);
    			// The tail starts 20 characters before the match, so the match always sits at
    			// offset 20; a match at 50 of length 2 shows the text from 30 with positions
    			// 20..22 marked.
    			SpannableStringBuilder style = new SpannableStringBuilder(zgjm_str); 
            	//highlight the match
            	style.setSpan(new BackgroundColorSpan(Color.RED), 20, inputstr.length()+20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            	mResult.setText(style);
    		}    		
    	}
    	// Scrolls back to the top so the start of the new text, where the match is, is in view.
    	mResultScrollView.scrollTo(0, 0);
    }
}
