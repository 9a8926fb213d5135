/*
 * Shows a page in a WebView, with the window's progress bar tracking load progress. The page
 * address comes from the "fileurl" intent extra and goes to Util.loadWebPage after
 * Util.CheckNetwork runs.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class HuangLiActivity extends Activity {

	private WebView mwebView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.huangli);
		
		Util.CheckNetwork(this);
		/*从assets以内容的形式读取数据*/
		mwebView=(WebView) this.findViewById(R.id.huangli_webview);
		mwebView.setWebChromeClient(new WebChromeClient(){
			   public void onProgressChanged(WebView view, int progress) {
			    
			    // WebView reports progress from 0 to 100, while Activity progress runs from 0 to
			    // 10000, so 50 becomes 5000.
			    HuangLiActivity.this.setProgress(progress*100);
			  }
			 });
		
		// Callers must supply extras; if there are none, getExtras returns null and this line
		// throws.
		String murl=this.getIntent().getExtras().getString("fileurl");
		/*通过assets的方式读取assets文件下面的黄历日期文件夹中的文件，并
		 *加载到webview上面
		 * */
		Util.loadWebPage(mwebView,murl);
				
	}
    
}
