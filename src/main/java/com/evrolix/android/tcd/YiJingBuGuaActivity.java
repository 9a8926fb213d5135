/*
 * Runs a six-toss, three-coin divination. Each press of the main button starts a Handler loop in
 * task that re-rolls the three coin images every 200 ms through refresh. When the loop ends it
 * calls getresult, which logs the toss, stores a yang (1) or yin (2) line in guaxu through
 * getyinyang, and advances index. After the sixth toss, the six lines are packed into a six-digit
 * key. getguaxiang turns the key back into line names, and the key also picks a raw text resource
 * from the map that initData fills. The fields index, count, run and restips carry state between
 * clicks and ticks.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Random;

public class YiJingBuGuaActivity extends Activity {
	private Button yijing_top_bt,yijing_top_share,mOk;
	private ImageView img_coin01,img_coin02,img_coin03;
	private TextView mResult;
	/**
	 * Number of the next toss, 1 to 6; getresult sets it back to 1 after the sixth.
	 */
	private int index = 1;
	/**
	 * Maps each six-digit hexagram key to a raw resource id; initData fills it once in onCreate.
	 */
	private HashMap<Integer,Integer> hm_rawid = new HashMap<Integer,Integer>();
	private String bttips = "开始卜卦(第1次)";
	private String donetips = "抽取中,请稍等...";
	/**
	 * Result text that builds up, newest toss first; the share button sends whatever it holds at
	 * that moment.
	 */
	private String restips = "";

	/**
	 * Coin faces are 1 or 2; 1 shows the yijing_zheng image and prints 正.
	 */
	private int coinvalue01 = 1;
	private int coinvalue02 = 1;
	private int coinvalue03 = 1;
	private Random rm = new Random();
	
	/**
	 * One line per toss, stored at toss number minus one: 1 for yang, 2 for yin.
	 */
	private int guaxu[] ={1,1,1,1,1,1};
	private int resultint ;
	private long timedelay = 200L;
	/**
	 * Ticks left in the current animation. Starting from 10, the first toss runs 11 refreshes;
	 * task then resets it to 5, so later tosses run 6.
	 */
	private int count = 10;
	private LinearLayout yijing_coinll;
	/**
	 * True while the animation loop runs; task does nothing while it is false.
	 */
	private boolean run = false;
	private Handler handler = new Handler();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.yijingbugua);

        yijing_top_bt = (Button) findViewById(R.id.yijing_top_bt);
        yijing_top_share = (Button) findViewById(R.id.yijing_top_share);
        yijing_coinll = (LinearLayout) findViewById(R.id.yijing_coinll);
        
        img_coin01 = (ImageView) findViewById(R.id.yijing_coin01);
        img_coin02 = (ImageView) findViewById(R.id.yijing_coin02);
        img_coin03 = (ImageView) findViewById(R.id.yijing_coin03);
        
        mOk = (Button) findViewById(R.id.yijing_ok);
        mResult = (TextView) findViewById(R.id.yijing_result);
        
        // Must run before any toss, because getresult reads hm_rawid after the sixth.
        initData();
        
        mOk.setText(bttips);
        mResult.setText(restips);
        yijing_top_bt.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				YiJingBuGuaActivity.this.finish();
			}
        });
        yijing_top_share.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Util.shareString(restips,YiJingBuGuaActivity.this);
			}
        });
        mOk.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				// getresult keeps index within 1..6; a press at index 1 starts a new round and
				// clears the previous text.
				if(index<=6)
				{
					if(index == 1){
						restips = "";
					}
					run = true;
					updateButton();
					
					//animate the coins via the handler; the button stays disabled meanwhile
					handler.postDelayed(task, timedelay);
				}else
				{
					index=1;
				}
			}
		});        
    }
    //update button state between disable and enable
    private void updateButton(){
    			
		mOk.setText(donetips);        
		// Disabling the button while run is true keeps a second press from posting another loop;
		// task enables it again.
		mOk.setEnabled(!run);
    }
    //刷新显示
    private void refresh(){
    	
		// Switches the coin panel background on each tick, disabled drawable for an even count and
		// normal for an odd one, so it flashes.
		if(isJO(count)){
			yijing_coinll.setBackgroundResource(R.drawable.timepicker_input_disabled);
		}else
		{
			yijing_coinll.setBackgroundResource(R.drawable.timepicker_input_normal);
		}	
	// nextInt(2) gives 0 or 1, so each coin is 1 or 2 with equal chance.
	coinvalue01 = rm.nextInt(2)+1;
	coinvalue02 = rm.nextInt(2)+1;
	coinvalue03 = rm.nextInt(2)+1;
	if(coinvalue01 ==1)
	{
		img_coin01.setBackgroundResource(R.drawable.yijing_zheng);
	}else
	{
		img_coin01.setBackgroundResource(R.drawable.yijing_fan);
	}
	if(coinvalue02 ==1)
	{
		img_coin02.setBackgroundResource(R.drawable.yijing_zheng);
	}else
	{
		img_coin02.setBackgroundResource(R.drawable.yijing_fan);
	}
	if(coinvalue03 ==1)
	{
		img_coin03.setBackgroundResource(R.drawable.yijing_zheng);
	}else
	{
		img_coin03.setBackgroundResource(R.drawable.yijing_fan);
	}
    }
    //获取结果
    private void getresult(){
    	//生成解析结果
    	restips = "第"+index+"次抽出："+getzhengfan(coinvalue01)+getzhengfan(coinvalue02)+getzhengfan(coinvalue03)
				+":"+getyinyang(coinvalue01, coinvalue02, coinvalue03)+"\n"+restips;
		
		// getyinyang in the line above must run before this increment, because it writes
		// guaxu[index-1] for the current toss; each entry goes in front, e.g. 第2次抽出：正正正:3阳爻.
		index++;
		// After the sixth toss index reaches 7 here and the hexagram is built; guaxu[5] is the
		// leading digit, so guaxu {1,2,1,1,1,1} gives key 111121.
		if(index>6)
		{
			//重置序列
			index=1;
			//生成最终结果
			resultint = guaxu[5]*100000+guaxu[4]*10000+guaxu[3]*1000+
			guaxu[2]*100+guaxu[1]*10+guaxu[0]; 
			//卦象解析
			restips = restips + "\n---------------卦象解析如下-------------"+"\n\n";
			// Appends the decoded line names, then the raw text for the key; every key made of 1s
			// and 2s has an entry in hm_rawid.
			restips = restips + getguaxiang(resultint);
			//read out from the resources
			restips = restips +"\n"+ Util.getFromRaw(YiJingBuGuaActivity.this, hm_rawid.get(resultint));
		}
		// index now names the next toss; after a full round it reads 1 again.
		bttips  = "开始摇卦(第"+index+"次)";
		mOk.setText(bttips);
		mResult.setText(restips);
    }
    //得到阴阳爻
    private String getyinyang(int coin1,int coin2,int coin3){
    	// Three coins sum to 3..6. An even sum (4 or 6) is yin and stores 2; an odd sum (3 or 5)
    	// is yang and stores 1. The int sum is computed before the string join, so the text starts
    	// with the digit, e.g. 5阳爻.
    	String res="";
    	int he = coin1+coin2+coin3;
    	if(isJO(he))
		{
			guaxu[index-1] = 2;
			res = coin1+coin2+coin3 +"阴爻";
		}else
		{
			guaxu[index-1] = 1;
			res = coin1+coin2+coin3 +"阳爻";
		}
    	return res;
    }
    /**
     * Even test, used for the coin sum and for the flashing background.
     */
    private boolean isJO(int num)
    {
    	return num%2==0;
    }
	private String getzhengfan(int coin)
	{
		return coin==1?"正":"反";
	}
	/**
	 * Takes one stored line value: 1 is yang, anything else is yin.
	 */
	private String getyinyang(int value)
	{
		return value==1?"阳爻":"阴爻";
	}
    /**
     * Turns a key back into line names digit by digit, leading digit first, each preceded by a
     * space; 111121 gives yang, yang, yang, yang, yin, yang.
     */
    private String getguaxiang(int num)
    {
    	String temp = "";
    	String t_str =  String.valueOf(num);
    	for(int i=0;i<t_str.length();i++)
    	{
    		temp = temp + " " + getyinyang(Integer.parseInt(t_str.substring(i, i+1)));
    	}
    	return temp;
    }
    
    //初始化数据
   
	private void initData(){

	// Registers all 64 keys made of the digits 1 and 2, one raw resource per hexagram.
	hm_rawid.put(111111, R.raw.yj_111111);
	hm_rawid.put(111112, R.raw.yj_111112);
	hm_rawid.put(111121, R.raw.yj_111121);
	hm_rawid.put(111122, R.raw.yj_111122);
	hm_rawid.put(111211, R.raw.yj_111211);
	hm_rawid.put(111212, R.raw.yj_111212);
	hm_rawid.put(111221, R.raw.yj_111221);
	hm_rawid.put(111222, R.raw.yj_111222);
	hm_rawid.put(112111, R.raw.yj_112111);
	hm_rawid.put(112112, R.raw.yj_112112);
	hm_rawid.put(112121, R.raw.yj_112121);
	hm_rawid.put(112122, R.raw.yj_112122);
	hm_rawid.put(112211, R.raw.yj_112211);
	hm_rawid.put(112212, R.raw.yj_112212);
	hm_rawid.put(112221, R.raw.yj_112221);
	hm_rawid.put(112222, R.raw.yj_112222);
	hm_rawid.put(121111, R.raw.yj_121111);
	hm_rawid.put(121112, R.raw.yj_121112);
	hm_rawid.put(121121, R.raw.yj_121121);
	hm_rawid.put(121122, R.raw.yj_121122);
	hm_rawid.put(121211, R.raw.yj_121211);
	hm_rawid.put(121212, R.raw.yj_121212);
	hm_rawid.put(121221, R.raw.yj_121221);
	hm_rawid.put(121222, R.raw.yj_121222);
	hm_rawid.put(122111, R.raw.yj_122111);
	hm_rawid.put(122112, R.raw.yj_122112);
	hm_rawid.put(122121, R.raw.yj_122121);
	hm_rawid.put(122122, R.raw.yj_122122);
	hm_rawid.put(122211, R.raw.yj_122211);
	hm_rawid.put(122212, R.raw.yj_122212);
	hm_rawid.put(122221, R.raw.yj_122221);
	hm_rawid.put(122222, R.raw.yj_122222);
	hm_rawid.put(211111, R.raw.yj_211111);
	hm_rawid.put(211112, R.raw.yj_211112);
	hm_rawid.put(211121, R.raw.yj_211121);
	hm_rawid.put(211122, R.raw.yj_211122);
	hm_rawid.put(211211, R.raw.yj_211211);
	hm_rawid.put(211212, R.raw.yj_211212);
	hm_rawid.put(211221, R.raw.yj_211221);
	hm_rawid.put(211222, R.raw.yj_211222);
	hm_rawid.put(212111, R.raw.yj_212111);
	hm_rawid.put(212112, R.raw.yj_212112);
	hm_rawid.put(212121, R.raw.yj_212121);
	hm_rawid.put(212122, R.raw.yj_212122);
	hm_rawid.put(212211, R.raw.yj_212211);
	hm_rawid.put(212212, R.raw.yj_212212);
	hm_rawid.put(212221, R.raw.yj_212221);
	hm_rawid.put(212222, R.raw.yj_212222);
	hm_rawid.put(221111, R.raw.yj_221111);
	hm_rawid.put(221112, R.raw.yj_221112);
	hm_rawid.put(221121, R.raw.yj_221121);
	hm_rawid.put(221122, R.raw.yj_221122);
	hm_rawid.put(221211, R.raw.yj_221211);
	hm_rawid.put(221212, R.raw.yj_221212);
	hm_rawid.put(221221, R.raw.yj_221221);
	hm_rawid.put(221222, R.raw.yj_221222);
	hm_rawid.put(222111, R.raw.yj_222111);
	hm_rawid.put(222112, R.raw.yj_222112);
	hm_rawid.put(222121, R.raw.yj_222121);
	hm_rawid.put(222122, R.raw.yj_222122);
	hm_rawid.put(222211, R.raw.yj_222211);
	hm_rawid.put(222212, R.raw.yj_222212);
	hm_rawid.put(222221, R.raw.yj_222221);
	hm_rawid.put(222222, R.raw.yj_222222);

    }
    
    /**
     * One tick of the coin animation, posted through handler.
     */
    private Runnable task=new Runnable() {    

		public void run() { 
			if(run) {    

			// The next tick is posted before the count is checked. The last tick removes it, so
			// a press right after a toss starts only one loop.
			handler.postDelayed(this, timedelay); 
			refresh();
			
			count--;
			// Ends the toss once count drops below zero: records it, stops the loop, shortens
			// later animations to 6 ticks and enables the button again.
			if(count<0){
				getresult();
				run = false;
				handler.removeCallbacks(this);
				count = 5;
				// By this point getresult has already replaced the busy label with the prompt for
				// the next toss.
				mOk.setEnabled(!run);
			}
			
			} 

		} 

	};    

    
}
