/*
 * Static helpers shared by the app's screens: a table of web page location constants, loading a
 * page into a WebView, reading a GB2312 text resource into a string, checking connectivity and
 * offering the wireless settings screen, starting and stopping frame animations, mapping a value
 * to a wheel item index, and sending text through the system share chooser. The helpers keep no
 * state between calls, and every constant is final.
 */
package com.evrolix.android.tcd;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class Util {
	public final static String encoding="utf-8";//编码格式
	public final static String mimeType = "text/html";//MIME类型
	public final static String weburl="http://www.51240.com/wannianrili";
	public final static String url_huangli="http://www.guabu.com/huangli/";//黄历
	public final static String fileurl_baijiaxing="http://www.51240.com/baijiaxing";
	public final static String fileurl_xingmin="http://www.guabu.com/name";
	public final static String fileurl_zhougongjiemeng="http://www.51240.com/jiemeng";//周公解梦
	public final static String fileurl_zaixianshengjing="http://www.51240.com/shengjing";//在线圣经
	public final static String fileurl_mingrenmingyan="http://www.51240.com/mingyan";//名人名言
	public final static String fileurl_miyudaquan="http://www.51240.com/miyu";//谜语大全
	public final static String fileurl_foxuecidian="http://www.51240.com/foxue";//佛学词典
	public final static String fileurl_lihunjisuanqi="http://www.51240.com/lihunjisuan";//离婚评估系统
	public final static String fileurl_huaiyunjisuanqi="http://www.51240.com/huaiyunjisuanqi";//怀孕计算器（怀孕几周）
	public final static String fileurl_zhiwenyunshi="http://www.51240.com/zhiwen";//指纹算命
	public final static String fileurl_wannianli="http://www.51240.com/wannianrili";// 万年历
	public final static String fileurl_caipiaochaxun="http://www.51240.com/caipiao";// 彩票查询
	public final static String fileurl_richuriluo="http://www.51240.com/richurimo";// 日出日落
	public final static String fileurl_laohuangli="http://www.51240.com/laohuangli";// 老黄历
	public final static String fileurl_ershisijieqi="http://www.51240.com/jieqi";// 二十四节气
	public final static String fileurl_nanyoujiagejisuanqi="http://www.51240.com/nanyoujiage";//男友价格计算器
	public final static String fileurl_nvyoujiagejisuanqi="http://www.51240.com/nvyoujiage";//女友价格计算器
	public final static String fileurl_heshuijisuan="http://www.51240.com/heshui";//喝水计算
	public final static String fileurl_shengrimima="http://www.51240.com/shengrimima";//生日密码
	public final static String fileurl_suishujisuanqi="http://www.51240.com/shijisuishu";//岁数计算器
	public final static String fileurl_jibingziwozhenduan="http://www.51240.com/jibing";//疾病自我诊断
	public final static String fileurl_nvxinganquanqi="http://www.51240.com/anquanqi";//女性安全期计算器
	public final static String fileurl_xingmingjiazhi="http://www.51240.com/xingmingjiazhi";//姓名价值
	public final static String fileurl_shengnanshengnv="http://www.51240.com/shengnanshengnv";//生男生女
	public final static String fileurl_xiehouyu="http://www.51240.com/xiehouyu";//歇后语
	public final static String fileurl_gonglinonglizhuanhuan="http://www.51240.com/gonglinongli";//公历农历转换
	public final static String fileurl_naojinjizhuanwan="http://www.51240.com/naojinjizhuanwan";//脑筋急转弯
	
	
	/**
	 * 在WebView中加载网页
	 */
	public static void loadWebPage(WebView webView, String fileurl) {
		
		// Settings are applied before loadUrl so the first load already uses the wide viewport,
		// scripts and automatic image loading, with zoom turned off.
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);//宽视图
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginsEnabled(true);//是否支持插件
		webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
		webSettings.setSupportZoom(false);//是否支持缩放
		// Focus goes to the WebView so it receives key input without the user touching it first.
		webView.requestFocus();
		// A transparent background lets the layout behind the WebView show through.
		webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
		
		// The page is loaded with no error handling here, unlike webHtml below.
		webView.loadUrl(fileurl);
		
	}

	public static void webHtml(WebView webView,String url) {
		// Loads the url with whatever settings the WebView already has; any exception is printed
		// and swallowed, leaving the view unchanged.
		try {
			webView.loadUrl(url);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/*
	 * 读取txt文本
	 */
	public static String getFromRaw(Context context,int fileid){
	    // Stays empty if opening, reading or decoding throws, so callers get an empty string
	    // instead of an exception.
	    String result = "";
	    try {
	        InputStream in = context.getResources().openRawResource(fileid);
	        // The buffer is sized from available() and filled by a single read call, so the whole
	        // resource is decoded in one step.
	        int length = in.available();
	        byte[] buffer = new byte[length];
	        in.read(buffer);
	        result = EncodingUtils.getString(buffer, "gb2312");//编码格式设置   gb2312
	        in.close();
	    }catch(Exception e){
	        e.printStackTrace();
	    }
	    // Turns CRLF pairs into single LF breaks so text views show one line break each; this also
	    // runs on the empty string after a failure.
	    result=result.replace("\r\n", "\n");//统一换行符
	    return result;
	}
	/*
	 * 判断网络
	 */
	public static boolean CheckNetwork(final Context context)//网络判断
	{
		// Stays false unless there is an active network that reports itself available.
		boolean flag = false;
		ConnectivityManager cwjManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cwjManager.getActiveNetworkInfo() != null)
			flag = cwjManager.getActiveNetworkInfo().isAvailable();

		// The dialog is shown without blocking, so the method returns false at once and the caller
		// never learns which button was pressed.
		if (!flag) {
			
			AlertDialog.Builder b = new AlertDialog.Builder(context)
					.setTitle("当前没有找到可用的网络")
					.setMessage("是否开启GPRS或3G,WIFI网络连接？");
			b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
						    
							// An explicit component targets the system wireless settings screen;
							// the action given to the constructor is replaced by VIEW below.
							Intent mIntent = new Intent("/");
							// 设置包名（设置类名）
							ComponentName comp = new ComponentName(
									"com.android.settings",
									"com.android.settings.WirelessSettings");
							mIntent.setComponent(comp);
							mIntent.setAction("android.intent.action.VIEW");
							context.startActivity(mIntent);

						}
					}).setNeutralButton("取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.cancel();
						}
					}).create();// 创建对话框
			b.show();// 显示网络设置框
		}

		return flag;
	}
	/**
	 * 开始播放动画
	 */
	public static void startAnimation(AnimationDrawable animation)
	{
		// Null animations and ones already running are left alone, so repeated calls do not
		// restart the frames.
		if(animation!=null && !animation.isRunning())
		{
			animation.run();
		}
	}
	/** 
	 * 停止播放动画
	 */
	public static void stopAnimation(AnimationDrawable animation)
	{
		// Only a running animation is stopped; null is ignored.
		if(animation!=null && animation.isRunning())
		{
			animation.stop();
		}
	}
	/**
	 * Gives the zero-based position of nownum on a wheel whose first item is startnum, and 0 for
	 * anything at or below startnum. Example: startnum 1 and nownum 7 give 6; nownum 0 gives 0.
	 */
	public static int getWheelItemIndex(int startnum,int nownum){//startnum   轮子最小值    nownum当前值
		int n=0;
		if(nownum > startnum){
			n=nownum-startnum;
		}
		return n;
		
	}
	/*
	 * 分享
	 */
	public static void shareString(String content,Context context) {  
		
		// The app name serves both as the message subject and as the chooser title.
		String Subject = context.getResources().getString(R.string.app_name);//取出应用的名字
        Intent intent = new Intent(Intent.ACTION_SEND);  
        intent.setType("text/plain");  
        intent.putExtra(Intent.EXTRA_SUBJECT,Subject);  
        intent.putExtra(Intent.EXTRA_TEXT, content);  
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//允许从非Activity的Context启动
        // createChooser makes the system ask which app receives the text each time instead of
        // using a default.
        context.startActivity(Intent.createChooser(intent, Subject));  
    } 
}
