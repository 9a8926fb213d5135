/*
 * Screen that turns a chosen birth date into a star sign and its description text. The date starts
 * as today, is changed through a three-wheel dialog, and is held in myear, mmonth and mday.
 * Pressing OK runs getResult, which picks the sign through getXingzuo and compare_date and loads
 * its text from a raw resource via Util.getFromRaw. The result is kept in res so the share button
 * sends whatever was last shown.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evrolix.android.tcd.wheelpicker.NumericWheelAdapter;
import com.evrolix.android.tcd.wheelpicker.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class XingZuoActivity extends Activity {

	private Button mOk;
	private Button mXingzuo_top_bt;// 返回
	private Button mXingzuo_top_share;// 分享
	private RelativeLayout mXingzuo_yearll;// 日历选择
	private TextView mXingzuo_yeartv;// 显示日历
	private TextView mResult;
	private ScrollView mResultScrollView;
	/**
	 * Read once when the activity object is created, so today's date is fixed at that moment and
	 * seeds the selected date.
	 */
	Calendar c = Calendar.getInstance();
	private int curyear=c.get(Calendar.YEAR);
	/**
	 * Calendar.MONTH is zero-based; adding 1 gives 1 to 12, matching the month wheel and the
	 * boundary strings in getXingzuo.
	 */
	private int curmonth=c.get(Calendar.MONTH)+1;
	private int curday=c.get(Calendar.DAY_OF_MONTH);
	
	private int myear=curyear;		//年
	private int mmonth=curmonth;	//月
	private int mday=curday;		//日
	/**
	 * The order must follow the branches of getXingzuo: index 0 is the sign starting at 3-21, and
	 * each later index is the next range, up to index 11 ending at 3-20.
	 */
	private int xingzuo_detail[]={	R.raw.xingzuo01,
									R.raw.xingzuo02,
									R.raw.xingzuo03,
									R.raw.xingzuo04,
									R.raw.xingzuo05,
									R.raw.xingzuo06,
									R.raw.xingzuo07,
									R.raw.xingzuo08,
									R.raw.xingzuo09,
									R.raw.xingzuo10,
									R.raw.xingzuo11,
									R.raw.xingzuo12};// 星座详细
	/**
	 * Empty until OK is pressed, so sharing before that sends an empty text.
	 */
	private String res="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xingzuo);
		mXingzuo_top_bt = (Button) findViewById(R.id.xz_top_bt);
		mXingzuo_top_share = (Button) findViewById(R.id.xz_top_share);
		mXingzuo_yeartv = (TextView) findViewById(R.id.xz_yeartv);// 显示日历
		// Shows the default date before the user picks one.
		mXingzuo_yeartv.setText(myear+"年"+mmonth+"月"+mday+"日");
		mResultScrollView = (ScrollView) findViewById(R.id.xz_scroll_result);
		mXingzuo_yearll = (RelativeLayout) findViewById(R.id.xz_yearll);// 日历选择
		mXingzuo_yearll.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("static-access")
			public void onClick(View v) {
				showDateDialog();// 显示日历对话框
			}
		});
		mOk = (Button) findViewById(R.id.xz_ok);
		mResult = (TextView) findViewById(R.id.xz_result);
		
		mXingzuo_top_bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				XingZuoActivity.this.finish();
				
			}
		});
		mXingzuo_top_share.setOnClickListener(new View.OnClickListener() {//分享
			@Override
			public void onClick(View v) {
				Util.shareString(res,XingZuoActivity.this);
			}
		});
		mOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getResult();
			}
		});
		

	}
	/*
	 * 日历选择器
	 */
	private void showDateDialog() {
		final View view = LayoutInflater.from(this).inflate(
				R.layout.date_dialog, null);

		final WheelView wv_year = (WheelView) view.findViewById(R.id.year);
		final WheelView wv_month = (WheelView) view.findViewById(R.id.month);
		final WheelView wv_day = (WheelView) view.findViewById(R.id.day);
		Button dialog_ok=(Button) view.findViewById(R.id.dialog_ok);//确定按钮
		Button dialog_cancal=(Button) view.findViewById(R.id.dialog_cancal);//取消按钮
		// The day wheel always offers 1 to 31 whatever month is chosen; the year wheel spans 1900
		// to 2099.
		wv_year.setAdapter(new NumericWheelAdapter(1900, 2099));// 设置"年"的显示数据
		wv_year.setCyclic(true);// 可循环滚动
		wv_year.setInterpolator(new AnticipateOvershootInterpolator());
		
		wv_month.setAdapter(new NumericWheelAdapter(1, 12));// 设置"月"的显示数据
		wv_month.setCyclic(true);// 可循环滚动
		wv_month.setInterpolator(new AnticipateOvershootInterpolator());

		wv_day.setAdapter(new NumericWheelAdapter(1, 31));// 设置"日"的显示数据
		wv_day.setCyclic(true);
		wv_day.setInterpolator(new AnticipateOvershootInterpolator());

		// 根据当前的年月日来设置默认选中项//
		wv_year.setCurrentItem(Util.getWheelItemIndex(1900,myear));
		wv_month.setCurrentItem(Util.getWheelItemIndex(1,mmonth));
		wv_day.setCurrentItem(Util.getWheelItemIndex(1,mday));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		// The OK and cancel buttons belong to the inflated view, not to the dialog, so each
		// listener must close the dialog itself.
		final AlertDialog alertDialog=builder.create();
		dialog_ok.setOnClickListener(new View.OnClickListener() {//日历对话框确定按钮
			@Override
			public void onClick(View v) {
				// The label text of each selected item is parsed back to an int, so the fields
				// always hold values within the wheel ranges.
				myear=Integer.parseInt(wv_year.getTextItem(wv_year.getCurrentItem()));
				mmonth=Integer.parseInt(wv_month.getTextItem(wv_month.getCurrentItem()));
				mday=Integer.parseInt(wv_day.getTextItem(wv_day.getCurrentItem()));
				alertDialog.cancel();
				mXingzuo_yeartv.setText(myear+"年"+mmonth+"月"+mday+"日");
	
			}
		});
		dialog_cancal.setOnClickListener(new View.OnClickListener() {//日历对话框取消按钮
			@Override
			public void onClick(View v) {
				// Cancelling leaves the stored date and the label unchanged.
				alertDialog.cancel();
			}
		});
		alertDialog.show();//显示日历对话框
	}
	//显示算命结果
	private void getResult(){
		// The header repeats the chosen date, and the sign name and description follow it.
		res="您在农历"+myear+"年"+mmonth+"月"+mday+"日出生。\n您的星座解析如下：\n"+getXingzuo(myear, mmonth, mday);
		mResult.setText(res);
		// Scrolls back to the top so a new result is read from its first line.
		mResultScrollView.scrollTo(0, 0);
	}
	/**
	 * Every boundary is built with the date's own year, so only month and day decide; each branch
	 * tests start <= date <= end, both ends inclusive. Example: 4-20 passes 3-21 <= 4-20 and 4-20
	 * <= 4-20, giving index 0. Capricorn needs two ranges because it wraps across the year end.
	 * The result stays empty only if no branch matches.
	 */
	private String getXingzuo(int year,int month,int day) {  
	    String result="";
	    String date=year+"-"+month+"-"+day;
	    // Logs the two comparisons of the first range for debugging.
	    Log.d("XingZuoActivity", compare_date(year+"-3-21",date)+"--"+compare_date(date,year+"-4-20"));
	    if( ( compare_date(year+"-3-21",date) && compare_date(date,year+"-4-20") )){
	    	result="白羊座\n"+Util.getFromRaw(this,xingzuo_detail[0]);
	    }else if(compare_date(year+"-4-21",date) && compare_date(date,year+"-5-20")){
	    	result="金牛座\n"+Util.getFromRaw(this,xingzuo_detail[1]);
	    }else if(compare_date(year+"-5-21",date) && compare_date(date,year+"-6-21")){
	    	result="双子座\n"+Util.getFromRaw(this,xingzuo_detail[2]);
	    }else if(compare_date(year+"-6-22",date) && compare_date(date,year+"-7-22")){
	    	result="巨蟹座\n"+Util.getFromRaw(this,xingzuo_detail[3]);
	    }else if(compare_date(year+"-7-23",date) && compare_date(date,year+"-8-22")){
	    	result="狮子座\n"+Util.getFromRaw(this,xingzuo_detail[4]);
	    }else if(compare_date(year+"-8-23",date) && compare_date(date,year+"-9-22")){
	    	result="处女座\n"+Util.getFromRaw(this,xingzuo_detail[5]);
	    }else if(compare_date(year+"-9-23",date) && compare_date(date,year+"-10-23")){
	    	result="天秤座\n"+Util.getFromRaw(this,xingzuo_detail[6]);
	    }else if(compare_date(year+"-10-24",date) && compare_date(date,year+"-11-22")){
	    	result="天蝎座\n"+Util.getFromRaw(this,xingzuo_detail[7]);
	    }else if(compare_date(year+"-11-23",date) && compare_date(date,year+"-12-21")){
	    	result="射手座\n"+Util.getFromRaw(this,xingzuo_detail[8]);
	    }else if((compare_date(year+"-12-22",date) && compare_date(date,year+"-12-31"))||(compare_date(year+"-1-1",date) && compare_date(date,year+"-1-19"))){
	    	result="摩羯座\n"+Util.getFromRaw(this,xingzuo_detail[9]);
	    }else if(compare_date(year+"-1-20",date) && compare_date(date,year+"-2-18")){
	    	result="水瓶座\n"+Util.getFromRaw(this,xingzuo_detail[10]);
	    }else if(compare_date(year+"-2-19",date) && compare_date(date,year+"-3-20")){
	    	result="双鱼座\n"+Util.getFromRaw(this,xingzuo_detail[11]);
	    }
		return result;
	}  

	/* return true: date1<=date2
	 * return false: date1>date2
	 */
	public boolean compare_date(String DATE1, String DATE2) {
		// Stays false when either string fails to parse, so a bad date counts as later than the
		// other.
		boolean result=false;
        // The pattern accepts the single-digit months and days that getXingzuo builds. Parsing is
        // lenient by default, so a day past the month's end rolls over, for example 2-31 in a
        // non-leap year becomes 3-3.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // Before-or-equal gives the inclusive comparison the range checks rely on.
            if (dt1.before(dt2)||dt1.equals(dt2)) {
                result=true;
            } else {
            	result=false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

}
