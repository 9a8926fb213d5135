/*
 * Lets the user pick a date and one of twelve two-hour periods, then shows a text result built
 * from fixed tables. onCreate fills the tables, wires the clicks on the two picker rows, the OK,
 * back and share buttons, and starts the scrolling notice. The two dialogs only update the stored
 * picks (myear, mmonth, mday, detail_shichenindex, weight_shichen) and their labels. Nothing is
 * computed until OK calls getResult, which keeps its text in res for the share button.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrolix.android.tcd.wheelpicker.ArrayWheelAdapter;
import com.evrolix.android.tcd.wheelpicker.NumericWheelAdapter;
import com.evrolix.android.tcd.wheelpicker.WheelView;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Screen that turns a chosen birth date and two-hour period into four weights from fixed tables,
 * adds them up, and shows the text keyed by the total. All lookups go through the maps that
 * initData() fills in onCreate.
 */
public class ChenGuActivity extends Activity {
	
	private Button mChengu_top_bt,mChengu_top_share;
	private RelativeLayout mChengu_yearll,mChengu_shichenll;
	private TextView mChengu_yeartv,mChengu_shichentv,mResult;
	private AutoScrollTextView mAutoScrollTextView;
	private Button mOk;
	
    /**
     * The three date weights stay 0 until getResult fills them. weight_shichen starts at 1.6, the
     * same weight the period switch gives index 0, so it matches the default period shown before
     * the period dialog is ever confirmed.
     */
    private double weight_year = 0,weight_month = 0,weight_day = 0,weight_shichen = 1.6,weight_total = 0;
    private HashMap<Integer, Double> hm_year = new HashMap<Integer, Double>();
    private HashMap<Integer, Double> hm_month = new HashMap<Integer, Double>();
    private HashMap<Integer, Double> hm_day = new HashMap<Integer, Double>();
    private HashMap<Double, String> hm_result = new HashMap<Double, String>();
    /**
     * Order matters: a wheel index taken from this array is also the case number in the weight
     * switch in showShichenDialog, so reordering entries silently pairs labels with the wrong
     * weights.
     */
    String shichens[] = {"23:00-1:00", "1:00-3:00", "3:00-5:00", "5:00-7:00", "7:00-9:00", "9:00-11:00",
                "11:00-13:00", "13:00-15:00", "15:00-17:00", "17:00-19:00", "19:00-21:00", "21:00-23:00"};
    /**
     * Index of the confirmed period. Only the period dialog's OK changes it, and it is also where
     * that wheel opens next time.
     */
    private int detail_shichenindex = 0;
    /**
     * Field initializers run in textual order, so this works only because shichens is declared
     * above; moved higher, it would read a null array.
     */
    private String detail_shichen = shichens[detail_shichenindex];

    Calendar c  =Calendar.getInstance();
    // 默认日期限制在年、日数据表的范围内
    private int  curyear=c.get(Calendar.YEAR)>2020?2020:c.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so 1 is added to get the 1–12 range that both the month wheel
     * and hm_month use.
     */
    private int  curmonth=c.get(Calendar.MONTH)+1;
    /**
     * Days are capped at 30 because the day wheel and hm_day stop at 30; on the 31st the default
     * becomes 30.
     */
    private int  curday=c.get(Calendar.DATE)>30?30:c.get(Calendar.DATE);

    /**
     * The current picks, starting at the capped current date. Only the date dialog's OK changes
     * them, and getResult uses them as map keys.
     */
    private int myear = curyear;
    private int mmonth = curmonth;
    private int mday = curday;
	/**
	 * Text of the last computed result. It stays empty until getResult runs, and the share button
	 * sends whatever it holds at that moment.
	 */
	private String res = "";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android rejects window features
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chengu_suanmin);
        // Tables are filled before any listener is attached, so no click can reach getResult with
        // empty maps.
        initData();
        mChengu_top_bt = (Button) findViewById(R.id.chengu_top_bt);

        mChengu_top_share  = (Button) findViewById(R.id.chengu_top_share);
        mChengu_yeartv = (TextView) findViewById(R.id.chengu_yeartv);
        // Same year年month月day日 format is built again in both date dialog listeners; keep the three
        // in step.
        mChengu_yeartv.setText(new StringBuilder().append(myear).append("年").append(mmonth).append("月").append(mday).append("日").toString());
        mChengu_shichentv = (TextView) findViewById(R.id.chengu_shichentv);
        mChengu_shichentv.setText(detail_shichen);
        mChengu_yearll = (RelativeLayout) findViewById(R.id.chengu_yearll);
        mChengu_yearll.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	showDateDialog();
            }
        });
        mChengu_shichenll = (RelativeLayout) findViewById(R.id.chengu_shichenll);
        mChengu_shichenll.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	showShichenDialog();
            }
        });
        mOk = (Button) findViewById(R.id.chengu_ok);

        //界面上部的文字滚动
        mAutoScrollTextView = (AutoScrollTextView) findViewById(R.id.chengu_TextViewNotice);
        // init receives the window manager before startScroll is called.
        mAutoScrollTextView.init(getWindowManager()); 
        mAutoScrollTextView.startScroll();
        mResult = (TextView) findViewById(R.id.chengu_result);
        mChengu_top_bt.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mChengu_top_share.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Shares the stored res rather than recomputing, so changing a pick without
				// pressing OK shares the older result.
				Util.shareString(res, ChenGuActivity.this);
			}
		});
		mOk.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Recomputes from the current picks each time, overwriting res and the result
				// view.
				getResult();
			}
		});
    }
    /**
     * Shows a dialog with three cyclic wheels whose ranges match the keys of hm_year, hm_month and
     * hm_day, so any value that can be picked has a weight. The stored date changes only on OK.
     */
    private void showDateDialog(){
    	LayoutInflater inflater = LayoutInflater.from(this);
    	View v = inflater.inflate(R.layout.date_dialog, null);
        final WheelView wv_year = (WheelView) v.findViewById(R.id.year);
        final WheelView wv_month = (WheelView) v.findViewById(R.id.month);
        final WheelView wv_day = (WheelView) v.findViewById(R.id.day);
        Button dialog_ok = (Button)v.findViewById(R.id.dialog_ok);
        Button dialog_cancal = (Button)v.findViewById(R.id.dialog_cancal);
        
        // 1941–2020 is exactly the key range of hm_year; widening this range without adding table
        // rows would let getResult look up a missing year.
        wv_year.setAdapter(new NumericWheelAdapter(1941, 2020));
        wv_year.setCyclic(true);
        wv_year.setInterpolator(new AnticipateOvershootInterpolator());
        
        wv_month.setAdapter(new NumericWheelAdapter(1,12));
        wv_month.setCyclic(true);
        wv_month.setInterpolator(new AnticipateOvershootInterpolator());

        // Stops at 30 to match hm_day, which has no key 31.
        wv_day.setAdapter(new NumericWheelAdapter(1,30));
        wv_day.setCyclic(true);
        wv_day.setInterpolator(new AnticipateOvershootInterpolator());
        // The first argument of each call equals the lower bound of that wheel's adapter (1941, 1,
        // 1), so the wheel opens at the stored value.
        wv_year.setCurrentItem(Util.getWheelItemIndex(1941, myear));
        wv_month.setCurrentItem(Util.getWheelItemIndex(1, mmonth));
        wv_day.setCurrentItem(Util.getWheelItemIndex(1, mday));
 
		Builder builder = new AlertDialog.Builder(this);
    	builder.setView(v);
    	// Declared final so the button listeners can call cancel on it.
    	final AlertDialog alertDialog = builder.create();
    	dialog_ok.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Values come from the wheel's item text parsed as int, not from the item index,
				// so a pick of 1985 stores 1985 and not its position.
				myear = Integer.parseInt(wv_year.getTextItem(wv_year.getCurrentItem()));
	            mmonth = Integer.parseInt(wv_month.getTextItem(wv_month.getCurrentItem()));
	            mday = Integer.parseInt(wv_day.getTextItem(wv_day.getCurrentItem()));
	            // cancel also fires the cancel listener, which sets the same label again; the text
	            // set here is what ends up shown.
	            alertDialog.cancel();
	            mChengu_yeartv.setText(new StringBuilder().append(myear).append("年").append(mmonth).append("月").append(mday).append("日").toString());
			}
		});
    	dialog_cancal.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				alertDialog.cancel();
			}
		});
    	// Both buttons call cancel(), so this listener also runs after OK and after the cancel
    	// button or the back key. It shows the stored date, which only OK changes.
    	alertDialog.setOnCancelListener(new OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
	            alertDialog.cancel();
	            mChengu_yeartv.setText(new StringBuilder().append(myear).append("年").append(mmonth).append("月").append(mday).append("日").toString());
			}
		});
		alertDialog.show();
    }
    /**
     * Lets the user pick one of the twelve periods. There is no cancel listener, so the
     * cancel button keeps the previous choice and weight.
     */
    private void showShichenDialog(){
    	LayoutInflater inflater = LayoutInflater.from(this);
    	View v = inflater.inflate(R.layout.string_dialog, null);
    	final WheelView wv_shichen = (WheelView) v.findViewById(R.id.dialog_str_shichen);
        Button dialog_ok = (Button)v.findViewById(R.id.dialog_str_ok);
        Button dialog_cancal = (Button)v.findViewById(R.id.dialog_str_cancal);
    	
        // An ArrayWheelAdapter over shichens keeps wheel index equal to array index, which the
        // switch below relies on.
        wv_shichen.setAdapter(new ArrayWheelAdapter<String>(shichens));
        wv_shichen.setCyclic(true);
        wv_shichen.setInterpolator(new AnticipateOvershootInterpolator());
        // Opens at the last confirmed period instead of the first.
        wv_shichen.setCurrentItem(detail_shichenindex);
        wv_shichen.setHorizontalFadingEdgeEnabled(true);
        
		Builder builder = new AlertDialog.Builder(this);
    	builder.setView(v);
    	final AlertDialog alertDialog = builder.create();
    	dialog_ok.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The same index picks both the label and the weight, so the two always describe
				// the same period.
				detail_shichenindex = wv_shichen.getCurrentItem();
	            detail_shichen = shichens[detail_shichenindex];
				// Maps the period index to its weight. For example, index 1 ("1:00-3:00") gives
				// 0.6 and index 5 ("9:00-11:00") gives 1.6. An index outside 0–11 hits default and
				// keeps the previous weight.
				switch (detail_shichenindex) {
				case 0:
					weight_shichen = 1.6;
					break;
				case 1:
					weight_shichen = 0.6;
					break;
				case 2:
					weight_shichen = 0.7;
					break;
				case 3:
					weight_shichen = 1.0;
					break;
				case 4:
					weight_shichen = 0.9;
					break;
				case 5:
					weight_shichen = 1.6;
					break;
				case 6:
					weight_shichen = 1.0;
					break;
				case 7:
					weight_shichen = 0.8;
					break;
				case 8:
					weight_shichen = 0.8;
					break;
				case 9:
					weight_shichen = 0.9;
					break;
				case 10:
					weight_shichen = 0.6;
					break;
				case 11:
					weight_shichen = 0.6;
					break;

				default:
					break;
				}
	            // Dialog is cancelled before the label changes; there is no cancel listener here,
	            // so nothing else updates the view.
	            alertDialog.cancel();
	            mChengu_shichentv.setText(detail_shichen);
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
     * Looks up the year, month and day weights for the stored picks, adds the period weight, and
     * uses the sum as the key into hm_result. The formatted text goes into res and the result
     * view. Example: 1941 (0.6), month 1 (0.6), day 1 (0.5) and the first period (1.6) give
     * 6+6+5+16 = 33 tenths, so 3.3 is looked up.
     */
    private void getResult(){
		// get returns a Double that is unboxed into a double. The wheels keep myear, mmonth and
		// mday inside the key ranges, so each lookup finds an entry.
		weight_year = hm_year.get(myear);
		weight_month = hm_month.get(mmonth);
		weight_day = hm_day.get(mday);
		
		// 先按十倍累加再除以十，使总重量与 hm_result 的键一致
		weight_total = weight_year*10 + weight_month*10 + weight_day*10 + weight_shichen*10;
		// Smallest possible total is 0.5+0.5+0.5+0.6 = 2.1, the first key in hm_result.
		weight_total/=10;

		// Lookup uses Double.equals, which matches only when weight_total is exactly the same
		// double as a key literal. The text lists each weight in 两 followed by the entry for the
		// total.
		res  = "您在农历"+myear+"年"+mmonth+"月"+mday+"日"+detail_shichen+"出生。\n袁天罡称骨算命推算结果：\n您的出生年的重量:"+weight_year+"两\n您的出生月的重量:"+weight_month+"两\n您的出生日的重量:"+weight_day+"两\n您的出生时辰的重量:"+weight_shichen+"两\n您的生辰八字总重量:"+weight_total+"两\n\n您的命格批注如下：\n\t\t"+hm_result.get(weight_total);
		mResult.setText(res);
    }
    
    /**
     * Fills the four lookup tables used by getResult: years 1941–2020, months 1–12, days 1–30, and
     * result texts keyed from 2.1 to 7.2 in steps of 0.1. Keys must keep covering every value the
     * wheels can produce.
     */
    private void initData(){
    	// 年
    	
    	    hm_year.put(1941, 0.6);
    	    // Values for 2001–2020 repeat those for 1941–1960 entry for entry (the same weight 60
    	    // years apart); keep both halves in step if either is edited.
    	    hm_year.put(1942, 0.8);
    	    hm_year.put(1943, 0.7);
    	    hm_year.put(1944, 0.5);
    	    hm_year.put(1945, 1.5);
    	    hm_year.put(1946, 0.6);
    	    hm_year.put(1947, 1.6);
    	    hm_year.put(1948, 1.5);
    	    hm_year.put(1949, 0.7);
    	    hm_year.put(1950, 0.9);
    	    hm_year.put(1951, 1.2);
    	    hm_year.put(1952, 1.0);
    	    hm_year.put(1953, 0.7);
    	    hm_year.put(1954, 1.5);
    	    hm_year.put(1955, 0.6);
    	    hm_year.put(1956, 0.5);
    	    hm_year.put(1957, 1.4);
    	    hm_year.put(1958, 1.4);
    	    hm_year.put(1959, 0.9);
    	    hm_year.put(1960, 0.7);
    	    hm_year.put(1961, 0.7);
    	    hm_year.put(1962, 0.9);
    	    hm_year.put(1963, 1.2);
    	    hm_year.put(1964, 0.8);
    	    hm_year.put(1965, 0.7);
    	    hm_year.put(1966, 1.3);
    	    hm_year.put(1967, 0.5);
    	    hm_year.put(1968, 1.4);
    	    hm_year.put(1969, 0.5);
    	    hm_year.put(1970, 0.9);
    	    hm_year.put(1971, 1.7);
    	    hm_year.put(1972, 0.5);
    	    hm_year.put(1973, 0.7);
    	    hm_year.put(1974, 1.2);
    	    hm_year.put(1975, 0.8);
    	    hm_year.put(1976, 0.8);
    	    hm_year.put(1977, 0.6);
    	    hm_year.put(1978, 1.9);
    	    hm_year.put(1979, 0.6);
    	    hm_year.put(1980, 0.8);
    	    hm_year.put(1981, 1.6);
    	    hm_year.put(1982, 1.0);
    	    hm_year.put(1983, 0.7);
    	    hm_year.put(1984, 1.2);
    	    hm_year.put(1985, 0.9);
    	    hm_year.put(1986, 0.6);
    	    hm_year.put(1987, 0.7);
    	    hm_year.put(1988, 1.2);
    	    hm_year.put(1989, 0.5);
    	    hm_year.put(1990, 0.9);
    	    hm_year.put(1991, 0.8);
    	    hm_year.put(1992, 0.7);
    	    hm_year.put(1993, 0.8);
    	    hm_year.put(1994, 1.5);
    	    hm_year.put(1995, 0.9);
    	    hm_year.put(1996, 1.6);
    	    hm_year.put(1997, 0.8);
    	    hm_year.put(1998, 0.8);
    	    hm_year.put(1999, 1.9);
    	    hm_year.put(2000, 1.2);
    	    hm_year.put(2001, 0.6);
    	    hm_year.put(2002, 0.8);
    	    hm_year.put(2003, 0.7);
    	    hm_year.put(2004, 0.5);
    	    hm_year.put(2005, 1.5);
    	    hm_year.put(2006, 0.6);
    	    hm_year.put(2007, 1.6);
    	    hm_year.put(2008, 1.5);
    	    hm_year.put(2009, 0.7);
    	    hm_year.put(2010, 0.9);
    	    hm_year.put(2011, 1.2);
    	    hm_year.put(2012, 1.0);
    	    hm_year.put(2013, 0.7);
    	    hm_year.put(2014, 1.5);
    	    hm_year.put(2015, 0.6);
    	    hm_year.put(2016, 0.5);
    	    hm_year.put(2017, 1.4);
    	    hm_year.put(2018, 1.4);
    	    hm_year.put(2019, 0.9);
    	    hm_year.put(2020, 0.7);
    	    //月
    	        hm_month.put(1, 0.6);
    	        // Twelve entries, one per month wheel value 1–12.
    	        hm_month.put(2, 0.7);
    	        hm_month.put(3, 1.8);
    	        hm_month.put(4, 0.9);
    	        hm_month.put(5, 0.5);
    	        hm_month.put(6, 1.6);
    	        hm_month.put(7, 0.9);
    	        hm_month.put(8, 1.5);
    	        hm_month.put(9, 1.8);
    	        hm_month.put(10, 0.8);
    	        hm_month.put(11, 0.9);
    	        hm_month.put(12, 0.5);
    	    //日
    	        hm_day.put(1, 0.5);
    	        // Thirty entries for wheel values 1–30; there is no 31.
    	        hm_day.put(2, 1.0);
    	        hm_day.put(3, 0.8);
    	        hm_day.put(4, 1.5);
    	        hm_day.put(5, 1.6);
    	        hm_day.put(6, 1.5);
    	        hm_day.put(7, 0.8);
    	        hm_day.put(8, 1.6);
    	        hm_day.put(9, 0.8);
    	        hm_day.put(10, 1.6);
    	        hm_day.put(11, 0.9);
    	        hm_day.put(12, 1.7);
    	        hm_day.put(13, 0.8);
    	        hm_day.put(14, 1.7);
    	        hm_day.put(15, 1.0);
    	        hm_day.put(16, 0.8);
    	        hm_day.put(17, 0.9);
    	        hm_day.put(18, 1.8);
    	        hm_day.put(19, 0.5);
    	        hm_day.put(20, 1.5);
    	        hm_day.put(21, 1.0);
    	        hm_day.put(22, 0.9);
    	        hm_day.put(23, 0.8);
    	        hm_day.put(24, 0.9);
    	        hm_day.put(25, 1.5);
    	        hm_day.put(26, 1.8);
    	        hm_day.put(27, 0.7);
    	        hm_day.put(28, 0.8);
    	        hm_day.put(29, 1.6);
    	        hm_day.put(30, 0.6);
    	        
    	        
    	        //返回结果
    	        hm_result.put(2.1,"终身行乞孤苦之命。\n短命非业谓大空，平生灾难事重重，\n凶祸频临陷逆境，终世困苦事不成。");
    	        // Each value starts with a short line and then verse lines separated by \n, and
    	        // some add a longer note. getResult shows the whole value as is, after a
    	        // tab-indented line.
    	        hm_result.put(2.2,"一生劳碌之命。\n身寒骨冷苦伶仃，此命推来行乞人,\n劳劳碌碌无度日，终年打拱过平生.");
    	        hm_result.put(2.3,"终身困苦之命\n此命推来骨肉轻，求谋做事事难成，\n妻儿兄弟实难靠，外出他乡做散（善）人。");
    	        hm_result.put(2.4,"一生薄福之命\n此命推来福禄无，门庭困苦总难荣，\n六亲骨肉皆无靠，流浪他乡作老翁。");
    	        hm_result.put(2.5,"六亲无靠，自力更生之命\n此命推来祖业微，门庭营度似稀奇，\n六亲骨肉如冰炭，一世勤劳自把持。");
    	        hm_result.put(2.6,"平生衣禄苦中求，独自营谋事不休，\n离祖出门宜早计，晚来衣禄自无休。\n注解：此命为人刚强，劳心劳力，移祖居住，有能自力得安然，知轻识重，坏事不做，老来贪心口无毒，但一生不足，子息难靠。初限之中小发达，早年家计得安康，四十八九岁，交来末运渐渐谋事而成，事业而就，财源茂盛，老来荣华。妻宫有克，两妻无刑，子息四个只一子送终，寿元七十九，过此七十九岁，死于十二月中。");
    	        hm_result.put(2.7,"一生多谋少成之命\n一生作事少商量，难靠祖宗作主张，\n独马单枪空做去，早年晚岁总无长。\n注解：此命为人性纯不刚不柔，心中无毒，做事有始有终，池塘鸳鸯寻食吃，易聚易散，骨肉六亲不得力，财物风云，操心劳力，极早恨奋寒窗，原来破尽，重新白手起家，且过三十五六，方可成家立业，四十外行船顺风，五十安稳，末限滔滔事业兴，妻宫硬配，子女送终，寿元七十，死于五月中。");
    	        hm_result.put(2.8,"一生行事似飘蓬，祖宗产业在梦中，\n若不过房改名姓，也当移徒二三通。\n注解：此命为人多才能，心机灵巧，祖业飘零，离乡别井可成事业，兄弟多力，驳杂多端，为静处安然，出外有人敬重，可进四方之财，有贵人扶持，逢凶化吉，勤俭一生，无大难，只是救人无功，恩中招怨，重义轻才，易聚易散，早年不能聚财，三十三岁方知劳苦，凡事顺意，三十八九，四十岁称心如意，末限福如东海，寿比南山。只是妻宫有克，三子送终，寿元六十九，闯过八十一，死于三月中。");
    	        hm_result.put(2.9,"初年运限未曾亨，纵有功名在后成，\n须过四旬才可立，移居改姓始为良。\n注解：此命为人性爆，心直口快，有才能，见善不欺，逢恶不怕，事有始终，量能宽大，但不能聚财，兄弟六亲无力，自立家计，出外方好，初限二十三四五不遂，二十七八有好运到，犹如枯木逢春，中限四十九之命有险，四十多来古镜重磨，明月再圆。五十六七八九末限明月又被云侵，交七十方走大运，妻小配怕刑，克子，寿元七十七，死于春光中。");
    	        hm_result.put(3.0,"劳劳碌碌苦中求，东奔西走何日休，\n若使终身勤与俭，老来稍可免忧愁。\n注解：此命为人多才多能，心机为巧，祖业凋零，离乡别井可成家业，兄弟少力，驳杂多端，出外有贵人扶持，一生无刑克，无大难，只是救人无功，恩中招怨，重义轻才，易聚易散，早年不能聚财，三十三岁方知劳苦，凡事顺意，三十八九，四十岁称心如意，三子送终，寿元六十九，死于三月中。");
    	        hm_result.put(3.1,"交友谨慎，老年衣食足用之命\n忙忙碌碌苦中求，何日云开见日头，\n难得祖基家可立，中年衣食渐无忧。\n注解：此命推来敬重双亲，有福有禄，六亲和睦，义气高强，少年勤学有功名，忠孝双 全，心中无毒，不贵则福，出外受人钦佩，四海闻名，老来荣华，限上无忧，一生安康 ，年轻欠利，末限安享福禄，白鹤先生云：此命三限，有子孙旺相局，初限早成家计， 辛勤劳苦，中限渐渐生财重奔江山，夫妻少配无刑，末限荣华富贵，寿元八十三岁，死 于冬月之中。");
    	        hm_result.put(3.2,"初年运蹇事难谋，渐有财源如水流，\n到得中年衣食旺，那时名利一齐收。\n注解：中限交来渐渐称心，求谋顺利，出外有人恭敬，一生受贵，若要问其消息，事业 兴，家业旺，其年运到滔滔财源至，滚滚利丰盈，春光花自发，微风细雨生，四十六七 八交末运，移花接子桂花香，夫妻偕老，寿元八十之外，子孙福禄荣昌，死于腊月中。");
    	        hm_result.put(3.3,"性直多情，交友带劫之命\n早年作事事难成，百计徒劳枉费心，\n半世自如流水去，后来运到得黄金。\n注解：此命生人性巧心灵，弄假成真，口快无心，恩中招怨，君子敬佩，小人气恨，骨肉无援，志在四方，身心健康，前运乘阴少种树，中限轻财，大运交来，声名可望，万事更新，名利振建，此后小事宜注意，才有子息，寿元八十三，死于三月中。");
    	        hm_result.put(3.4,"此命福气果如何，僧道门中衣禄多，\n离祖出家方为妙，朝晚拜佛念弥陀。\n注解：此命推来为人性躁，与人做事反为不美，离祖成家，三番四次自成自立安享福，直自三十六至四十六，财不谋而自至，福不求而自得，有贵人助，家庭安宁，妻宫若要无刑，猴、猪、羊、蛇不可配，龙、虎、马、牛方得安，虽有二子，终生带暗方可。兄弟六亲如冰碳，在家不得安然，初限驳杂多端，劳碌奔波不能聚钱，常有忧愁，寿元七十八岁，死于三月中。");
    	        hm_result.put(3.5,"生平福量不周全，祖业根基觉少传，\n营事生涯宜守旧，时来衣食胜从前。\n注解：此命为人品性纯和，做事忠直，志气高傲，与人做事恩中招怨，六亲兄弟不得力，祖业全无，早年驳杂多端，独马单枪，初限命运甚来，二十八九三十来岁末曾交运都说好，三十五六到四十犹如金秋菊迎秋放，心机用尽方逢春，末限交来始称怀，祖业有破后重兴，犹如枯木逢春再开花，妻宫忧虚无刑，寿元五十七，限至六十九，三子送终，寿元八十一，死于十月中。");
    	        hm_result.put(3.6,"少年多波折，老来安逸之命\n不须劳碌过平生，独自成家福不轻，\n早有福星常照命，任君行去百般成。\n注解：此命为人品性刚直，做事公开有才能，不肯休息，六亲兄弟不得力，祖业无靠，白手成家立业，末运多驳杂，不能聚财，好一双抓钱手，没有一个赚钱斗，此命蜘蛛结网，朝圆夜不圆，做几番败几番，只能稳步成家计，谁知又被狂风吹，初限二十三四，犹如明月被云侵，三十外来恰是日头又重开，终交末运方为贵，渐渐荣昌盛。 二子送终，寿元五十七岁，过此八十八，死于秋天中.");
    	        hm_result.put(3.7,"一生财来复去，难得大富之命\n此命般般事不成、弟兄少力自孤行。\n虽然祖业须微有，来得明时去不明。\n注解：此命为人品性刚直，做事公开有才能，不肯休息，六亲兄弟不得力，祖业无靠，白手成家立业，末运多驳杂，不能聚财，不欺负人，有义气，心神不定，易成喜怒，初限奔波劳苦，离别他境可成家计，改换门庭，中限未得如意，末限环环妻宫，方可刑克，子息虽有不得力，只好真假送终，寿元七十七，死于七月中。");
    	        hm_result.put(3.8,"一身骨肉最清高，早入簧门姓氏标。\n待到年将三十六，蓝衫脱去换红袍。\n注解：此命为人灵机性巧，胸襟通达，志气高，少年勤学有功名之格，青年欠利，腹中多谋，有礼有义，有才能，做事勤俭，一生福禄无亏，与人干事，反为不美，六亲骨肉可靠，交朋友，四海春风，中限光耀门庭，见善不欺，逢恶不怕，事有始终，量能宽大，义利分明，吉人天相，四海闻名，末限成家立业，安然到老，高楼大厦，妻宫无刑，子息三人，只一子送终，寿元七十七，卒于春光中。");
    	        hm_result.put(3.9,"少年命运不通，老享清福之命\n此命终身运不通，劳劳作事尽皆空，\n苦心竭力成家计，到得那时在梦中。\n注解：此命为人灵机性巧，胸襟通达，志气高，少年勤学有功名之格，青年欠利，腹中多谋，有礼有义，有才能，做事勤俭，一生福禄无，与人干事，反为不美，六亲骨肉可靠，交朋友，四海春风，中限光耀门庭，见善不欺逢恶不怕，事有始终，量能宽大，义济分明，吉人天相，四海闻名，末限成家立业，安然到老，高楼大厦，妻宫两硬无刑，子息三人，只一子送终，寿元七十七，卒于风光中");
    	        hm_result.put(4.0,"平生衣禄是绵长，件件心中自主张。\n前面风霜多受过，后来必定享安康。\n注解：此命为人性躁，心直口快，有才能，逢善不欺，逢恶不怕，事有始终，量能宽大，不能聚财，祖业破败，兄弟六亲不得力，自立家计出外方好，初限二十五六连年不遂，二十七八九有好运，犹如枯木逢春，中限四十九岁有灾，铁镜重磨，明月正圆，五十六七交大运，寿元七十七，卒于春光中。");
    	        hm_result.put(4.1,"聪明超群，老来逍遥享福之命\n此命推来事不同，为人能干异凡庸，\n中年还有逍遥福，不比前时运未通。\n注解：此命性重气高，有口无心，祖业未交，离别他境，事事可成，六亲骨肉不得力，自成家计，学习经营，四方闻名，当把外方之时，丰隆初限奔波驳杂，不能聚财，交过三十八九方可成家，四十五六方能顺意，末限犹如三月杨柳，枝枝生细叶，晚景处处红 ，妻宫无克破，子息假送老，寿元六十七，闯过可到八十六，卒于九月中。");
    	        hm_result.put(4.2,"自力更生，老运名利双收之命\n得宽怀处且宽怀，何用双眉皱不开，\n若使中年命运济，那时名利一齐来。\n注解：此命为人操劳，自成自立，与人出力事不成，离祖之命，成家三番四次，用尽心机不得开怀，若要安乐享福，要到三十六到四十六时不谋自待，福不求自至，有贵人助力，家庭安然，妻宫若要无刑，猴、猪、羊、蛇不可配，龙、虎、马、牛方得安，兄弟六亲如冰碳，在家不得安然，初限驳杂多端，不能聚钱，常有忧愁，寿元七十八岁，死于三月中。");
    	        hm_result.put(4.3,"福禄厚重，白手成家之命\n为人心性最聪明，作事轩昂近贵人，\n衣禄一生天数定，不须劳碌过平生。\n注解：此命为人性躁刚强，平生不受亏，多技多能，祖业冰碳，能聚财，交过三十开外，方得开怀，中限之命能进四方之财，出外逢贵人之力，艺术精，善经营，方能兴旺，上业迟，有一疾相侵，直至末限方得享福，妻宫匹配，龙虎马牛可配，二子送终，寿元八十，卒于四月之中。");
    	        hm_result.put(4.4,"初年无财，老年自得享福之命\n万事由天莫苦求，须知福禄命里收，\n少壮名利难如意，晚景欣然更不忧。\n注解：此命为人忠直敬重，心慈性躁，深谋远虑，心中多劳，贵人钦敬，六亲冰碳，初限行运，美中不足，中限渐入佳境，名利可佳，刚柔有济，二十九交佳运，可通花甲，天赐麒麟送老，寿元八十五岁，卒于冬月之中。");
    	        hm_result.put(4.5,"少年辛苦，老来福禄双全之命\n名利推来竟若何，前番辛苦后奔波。\n命中难养男与女，骨肉扶持也不多。\n注解：此命为人品性不刚不柔，心中无毒，自当自担，离祖之命，做事有始有终，池塘鸳鸯觅食，或聚或散，骨肉六亲不得力，如嗅如风，劳心费力多成败，初限运寒多驳杂，祖业破败，重新白手成家，至三十五六方能成家立业，四十开外，如船遇顺风，五十多岁安稳，末限滔滔事业兴，妻宫硬配，子息伴架送终，寿元七十五岁，卒于五月之中。");
    	        hm_result.put(4.6,"改姓移居，自得福寿双全之命\n东西南北尽皆通，出姓移居更觉隆，\n衣禄无亏天数定，中年晚景一般同。\n注解：此命为人心慈性躁，有口无心，有粗有细，一生奔波，六亲无靠，无大难，妻宫无刑，祖业凋零，自立家计，早业如同败落萍，劳心用下一半生，交三十五六七八九岁，又平平度过几春秋，六十前后花开日，花开又招雨来淋，必定小人加暗害，平日之中要小心，早子招维，只一子送终，寿元七十三，卒于冬月之中");
    	        hm_result.put(4.7,"早年多波折，晚年享福之命\n此命推为旺末年，妻荣子贵自怡然，\n平生原有滔滔福，财源滚滚似水流。\n注解：此命为人品性纯和，做事公道，忠心待人气质高，与人干事恩仇报，兄弟不力祖业微，早年驳杂多端，时来骨肉精，财源是归命，匹马单枪，初限运来二十八九三十岁，末限交运都好，反到交时苦衰，三十六至四十来岁，犹如金秋菊遇秋开放，心机用尽方为贵，末运交来怡称怀，祖业有破，家业重注，好似枯木逢春再开花，孤子送老，五十九岁有一限到六十九岁，寿元八十二卒于冬月之中。");
    	        hm_result.put(4.8,"初年大志难伸，晚年发展之命\n初年运道未曾亨，若是蹉跎再不兴，\n兄弟六亲皆无靠，一身事业晚年成。\n注解：此命为人性躁，能随机应变，常近贵人，祖业无成，骨肉六亲少义，一个自立家计，初限交来财运如霜雪，中限略可成家，大运突来能立家业，妻有克，小配无刑，子息三人，寿元七十七岁，卒于七月之中。");
    	        hm_result.put(4.9,"交友多情有损，小心防之再发之命\n此命推来福不轻，自成自立显门庭，\n从来富贵人钦敬，使婢差奴过一生。\n注解：此命为人品性纯和，做事勤俭，恩中招怨，兄弟有克，亲朋相援，赔酒赔饭，反说不美，初限贫愁，交过二十六七岁，如逆水行舟，不能聚财，中限驳杂多端，刑妻克子，交过四十岁，方可成家立业，般般遂意，件件称心，至四十七八岁有一灾，宁可损财交过，后有十年好运来，家中钱财聚，三子送老，寿元七十三岁，卒于九月之中。");
    	        hm_result.put(5.0,"衣食无亏，一生富贵之命\n为利为名终日劳，中年福禄也多遭，\n老来是有财星照，不比前番目下高。\n注解：此命为人正直，伶俐灵巧，有机变，平生无大难，祖业无靠，自成自立，白手成家，亲朋冷落，兄弟少力，可得四方之财，好一双挣钱手，没有一个聚钱斗，满面春风人道好，一生不足自爱知，妻迟子晚，初限奔波，中限四十岁方交大运，犹如枯木逢春，四十九岁有一灾，其年福星高照，有十年大运，财禄丰盈大吉昌，妻宫铁硬同偕老，子息一双可送终，寿元六十九岁，卒于冬月之中。");
    	        hm_result.put(5.1,"勤俭成家，老年自得福禄之命\n一世荣华事事通，不须劳碌自亨通，\n弟兄叔侄皆如意，家业成时福禄宏。\n注解：此命为人做事有能力，且能随机应变，性燥能知其轻重，交朋结友如兄弟，气量宽宏，见善不欺，逢恶不怕，平生正直，无大难刑险，只是少招祖业，初限衣禄无亏，子息晚招可实得，四十至五十，末限通达昌吉，福禄无亏，财源稳定，丰衣足食，高堂大厦，妻宫友好，二子两女送终，寿元八十岁，卒于九月中。");
    	        hm_result.put(5.2,"聪明能干，老来财禄丰足之命\n一世荣华事事能，不须劳思自然宁，\n宗族欣然心皆好，家业丰亨自称心。\n注解：此命为人多才多能，心机灵变，祖业飘零，离乡可成家计，兄弟少力，驳杂多端，为人只是救人无功，重义轻财，财禄易聚易散，早年聚财凡事顺意，三十八九四十岁如意称心，末限福如东海，寿比南山，只是妻克两硬无刑，有三子二女送终，寿元八十三，卒于冬月之中。");
    	        hm_result.put(5.3,"自己兴家立业之命\n此格推为气量真，兴家发达在其中，\n一生福禄安排定，却是人间一富翁。\n注解：此命推来敬重双亲，有福有禄，气质高昂，少年勤学有功名，忠孝两全，心善无毒，非富则贵，出外有人钦佩，四海名扬，到老荣华，限上无忧，一世健康，青年欠利，末限安享福禄，白鹤先生云：此骨三限之骨，子孙王相之局，初限早成家计，辛勤劳苦，中限渐渐生财，重整门庭，末限荣华富贵，妻宫小配无刑，有三子二女送终，寿元八十二，卒于冬月之中。");
    	        hm_result.put(5.4,"一生清闲之命\n此命推来厚且清，诗书满腹看功成，\n丰衣足食自然稳，正是人间有福人。\n注解：此命为人灵巧，胸襟通达，志气高强，少年勤学有功名，年轻欠利，腹中多谋，有礼有义，有才有能，做事勤俭，一生福禄无亏，与人干事反为不美，亲朋戚友，四海春风。中限光辉门庭，逢善不欺，逢恶不怕，事有始终，吉人天相，四海扬名，成家立业，安然到老，高楼大厦，妻宫硬无刑，子息三人，只一子送终，寿元七十七，卒于春光中。");
    	        hm_result.put(5.5,"少年奋斗，晚年富贵之命\n走马扬鞭争利名，少年作事费筹论，\n一朝福禄源源至，富贵荣华显六亲。\n注解：此命为人灵巧机巧，初限尚不聚财，只是虚名虚利，财来财去，一生勤于学，自有功名，有衣禄，福星照命，中限交来可称心，求谋如意，出外有人恭敬，一生受贵，要问其他消息，事后兴家发达，壮年滔滔财源旺，滚滚利顺来，迎春花正发，微风细雨生，四十九交来末运，移花接木桂花香，夫妻百年同偕老，寿元八十之外，福禄荣昌，卒于春光之中。");
    	        hm_result.put(5.6,"仁义之人，老来富贵之命\n此格推来礼义通，一身福禄用无穷，\n甜酸苦辣皆尝过，滚滚财源稳且丰。\n注解：此命为人性巧心灵，有口无心，事不保密，少年劳碌难免，志在四方，身心健康，前运乘阴少种树，怀才不遇，中限轻财，大举随行，移动得安然终日成，名声可望，旧业换新，名利亨通，五人盆石皆白发，倾自心田此后昆，此命小事宜放松，方有子息，寿元八十二岁，卒于冬月之中。");
    	        hm_result.put(5.7,"人人钦敬，离祖成家之命\n福禄丰盈万事全，一身荣耀乐天年。\n名扬威震人争羡，此世逍遥宛似仙。\n注解：此命为人心灵性巧，做事细致，足智多谋，志气高昂，少年勤学，名利成就，逍遥快乐，气量宽宏，财禄有余，犹如锦上添花，中限以来，自成自立，渐渐荣昌，招人进财，妻子晚配为美，四十至四十五六岁，看子成名，末限多得意，家中财产甚丰隆，妻宫无克，二子送终，寿元七十三岁，卒于正月中。");
    	        hm_result.put(5.8,"独创名利，晚年享福之命\n平生福禄自然来，名利兼全福寿偕，\n雁塔题名为贵客，紫袍金带走金阶。\n注解：此命为人忠直，做事有头有尾，身清气高，六亲有旺，兄弟少帮，妻宫并重，子息二三，他乡创业，官臣之命，只是与人干事，恩中招怨，反为不美，早限财来财去，中限兴旺，一子送终，寿元八十三岁，卒于四月之中。");
    	        hm_result.put(5.9,"宜安分守己，福禄自足之命\n细推此格妙且清，必定才高礼义通，\n甲第之中应有分，扬鞭走马显威荣。\n注解：此命为人性情暴躁，刚强，平生不受亏，所谓量大多智多能，受人尊敬，祖业凋零，兄弟只可画饼冲饥，亲戚则是望梅止渴，劳心见早，发福见迟，独立成家，只是早聚财，逢凶化吉，驳杂交过二十开外，方得顺利开怀，中限之命可进四方之财，出外有贵人助力，可精手艺营业，方能兴家立业，此间或有小疾相侵，再交限方得安然，坐享福禄，妻宫之配龙虎马牛，一子送老，寿元八十岁，卒于六月之中。");
    	        hm_result.put(6.0,"鹤立鸡群，显祖扬宗之命\n一朝金榜快题名，显祖荣宗立大功，\n衣禄定然原裕足，田园财帛更丰盈。\n注解：此命为人灵机性巧，胸襟发达，志气高强，少年勤学，有功名之格，青年欠利，腹中多谋，有礼有仪，有才能，做事勤俭，一生福禄无亏，与人做事，有力无功，兄弟骨肉中多谋，交朋友，四海名扬，中限光辉门户，早能发达，义利分明，末限成家立业安然到老，高楼大厦，妻宫两硬无刑，子息三人，只有一人送终，寿元七十七岁，卒于春光之中。");
    	        hm_result.put(6.1,"名利双收，一生富贵之命\n不作朝中金榜客，定为世上大财翁，\n聪明天赋经书熟，名显高科自是荣。\n注解：此命为人心秉直，聪明利达，心善口快，有才能。见善不欺，逢恶不怕，刚柔有济，事有始终，早能宽大，而能聚财，祖业如旧，六亲兄弟有靠，自立家计出外更好，二十至二十五六七八九岁有险，三十开外古镜重磨，明月再圆，六十六至七十方交大运妻宫小配，寿元七十七岁，卒于春光之中。");
    	        hm_result.put(6.2,"读书聪明，特任高官，大振家风之命\n此命生来福不穷，读书必定显亲宗，\n紫衣金带为卿相，富贵荣华皆可同。\n注解：此命为人忠直敦厚，心无所毒，性巧灵敏，深谋远虑，吉人天相，心中多劳，受人钦叹，美中不足，中限渐入佳境，名利可佳，刚济有情，二十九交来阳春暖，东北佳音，天津四通，花甲一二岁大顺，天赐麒麟送老，寿元八十五岁，卒于冬月之中。");
    	        hm_result.put(6.3,"长寿，高官显耀，上格之命\n命主为官福禄长，得来富贵实丰常，\n名题金塔传金榜，定中高科天下扬。\n注解：此命为人聪明利达，近知识，远小人，自觉性强，改悔及时，君子量大，福禄寿三星拱照，富贵名扬天下，荣宗显祖之格，可是美中欠佳，妻宫有硬，操劳心重，先天下之忧而忧，后天下之乐而乐，寿元七十有八，享于荣绵归期，二子二女送终。");
    	        // From this key on, entries hold only the heading and verse, with no longer note.
    	        hm_result.put(6.4,"权威大官，万古留名之富贵命\n此格威权不可当，紫袍金带尘高堂。\n荣华富贵谁能及？万古留名姓氏扬。");
    	        hm_result.put(6.5,"细推此命福非轻，富贵荣华孰与争？\n定国安邦人极品，威声显赫震寰瀛。");
    	        hm_result.put(6.6,"大富大贵，堆金积玉之福命\n此格人间一福人，堆金积玉满堂春，\n从来富贵由天定，正笏垂绅谒圣君。");
    	        hm_result.put(6.7,"一世荣华，享福无边之命\n此命生来福自宏，田园家业最高隆，\n平生衣禄盈丰足，一世荣华万事通。");
    	        hm_result.put(6.8,"享受天赐之福，近贵显达之命\n富贵由天莫苦求，万金家计不须谋，\n如今不比前翻事，祖业根基千古留。");
    	        hm_result.put(6.9,"祖业虽多，若不紧守也会落空\n君是人间衣禄星，一生富贵众人钦，\n纵然福禄由天定，安享荣华过一生。");
    	        hm_result.put(7.0,"一生清荣，富贵双全之命\n此命推来福禄宏，不须愁虑苦劳心，\n一生天定衣与禄，富贵荣华主一生。");
    	        hm_result.put(7.1,"此命生成大不同，公侯卿相在其中。\n一生自有逍遥福，富贵荣华极品隆。");
    	        // Last key in the table; any total above 7.2 has no entry.
    	        hm_result.put(7.2,"此格世界罕有生，十代积善产此人。\n天上紫微来照命，统治万民乐太平。");
    }
}
