/*
 * Builds the main menu screen: a grid of 12 icon-and-label cells, each opening a different
 * activity when tapped. onCreate fills a list with one map per cell, holding a drawable ID under
 * "ItemImage" and a string under "ItemText". A SimpleAdapter binds those keys to the ItemImage and
 * ItemText views of gridview_item. The inner ItemClickListener picks an activity class from the
 * tapped position with a switch, so the order in which onCreate adds maps must match the case
 * numbers. An update check through the Domob library runs at start, and the top button closes the
 * screen.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.domob.android.ads.DomobUpdater;

import com.evrolix.android.tcd.netscramble.NetScramble;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 算命栏目
 * */
public class FortuneTellersActivity extends Activity {

	private GridView mGridView;
	private Button mButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题
		setContentView(R.layout.main);
		/**
		 * 通过 Domob 检查更新
		 */
	    DomobUpdater.checkUpdate(this, "YOUR_DOMOB_PUBLISHER_ID");
		// The grid lives in R.layout.main, so setContentView has to run before this lookup or it
		// returns null.
		mGridView = (GridView)findViewById(R.id.main_gridview);
		mButton=(Button) this.findViewById(R.id.main_top_bt);
		mButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		// 生成动态数组，加入数据
        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
      
        
        // Each cell needs a fresh HashMap; reusing one map would make every list entry the same
        // object, so all cells would show the last icon and label. The order of the adds below
        // equals the switch cases: this first map is position 0, which opens ChenGuActivity.
        HashMap<String, Object> map = new HashMap<String, Object>();
        // ItemImage holds an Integer resource ID, which SimpleAdapter applies to the ImageView as
        // an image resource.
        map.put("ItemImage", R.drawable.chengu_icon);//图像资源的ID
        map.put("ItemText", getResources().getString(R.string.main_name0));
        lstImageItem.add(map);
        
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.shouxiang_icon);//图像资源的ID
        map.put("ItemText", getResources().getString(R.string.main_name1));
        lstImageItem.add(map);
        
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.yijingbugua_icon);//图像资源的ID
        map.put("ItemText", getResources().getString(R.string.main_name2));
        lstImageItem.add(map);
       
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.shengmlingshu_icon);//图像资源的ID
        map.put("ItemText", getResources().getString(R.string.main_name3));
        lstImageItem.add(map);
       
		map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.mianxiang_icon);//图像资源的ID
        map.put("ItemText", getResources().getString(R.string.main_name4));
        lstImageItem.add(map);
        
        map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.yingyuanhongxian_icon);//图像资源的ID
        map.put("ItemText", getResources().getString(R.string.main_name5));
        lstImageItem.add(map);
		
		 // Position 6, which opens BaiFoActivity.
		 map = new HashMap<String, Object>();
	     map.put("ItemImage", R.drawable.baifo_icon);//图像资源的ID
	     map.put("ItemText", getResources().getString(R.string.main_name6));
	     lstImageItem.add(map);
		        
	     map = new HashMap<String, Object>();
	     map.put("ItemImage", R.drawable.xingzuo_icon);//图像资源的ID
	     map.put("ItemText", getResources().getString(R.string.main_name7));
	     lstImageItem.add(map);
	     
	     map = new HashMap<String, Object>();
	     map.put("ItemImage", R.drawable.shegnxiao_icon);//图像资源的ID
	     map.put("ItemText", getResources().getString(R.string.main_name8));
	     lstImageItem.add(map);
	     
	     map = new HashMap<String, Object>();
	     map.put("ItemImage", R.drawable.zhougongjiemeng_icon);//图像资源的ID
	     map.put("ItemText", getResources().getString(R.string.main_name9));
	     lstImageItem.add(map);
	     
	     
	     map = new HashMap<String, Object>();
	     map.put("ItemImage", R.drawable.yantiao_icon);//图像资源的ID
	     map.put("ItemText", getResources().getString(R.string.main_name10));
	     lstImageItem.add(map);
	     
	     // Position 11 is the last cell and opens MoreToolActivity. Adding a cell also means
	     // adding a matching case in ItemClickListener.
	     map = new HashMap<String, Object>();
	     map.put("ItemImage", R.drawable.moretools_icon);//图像资源的ID
	     map.put("ItemText", getResources().getString(R.string.main_name11));
	     lstImageItem.add(map);
	     
        //生成适配器的ImageItem 与动态数组的元素相对应
        SimpleAdapter saImageItems = new SimpleAdapter(this,									  
                									  lstImageItem,//数据来源 
                									  R.layout.gridview_item,//gridview_item的XML实现
                										
                									  //动态数组与ImageItem对应的子项            
                									  new String[] {"ItemImage","ItemText"}, 
                									  
                									  new int[] {R.id.ItemImage,R.id.ItemText});
        
          //添加并且显示
          mGridView.setAdapter(saImageItems);
          //添加消息处理
          mGridView.setOnItemClickListener(new ItemClickListener());
	}
	
	
    /**
     * An inner class, so it can use FortuneTellersActivity.this as the Context when it builds
     * intents.
     */
    class ItemClickListener implements OnItemClickListener
    {
		public void onItemClick(AdapterView<?> parent,//The AdapterView where the click happened  
                                View view,//The view within the AdapterView that was clicked  
                                int position,//The position of the view in the adapter  
                                long id//The row id of the item that was clicked  
                                ) {
			// The intent stays null for a position with no case, so such a tap starts nothing.
			// Each case from 0 to 11 builds an explicit intent and starts it at once.
			Intent intent =null;
			//在本例中position=id
			switch(position){
			case 0:
				intent = new Intent(FortuneTellersActivity.this,ChenGuActivity.class);
				startActivity(intent);
				break;
			case 1:
				intent = new Intent(FortuneTellersActivity.this,ShouXiangActivity.class);
				startActivity(intent);
				break;
			case 2:
				intent = new Intent(FortuneTellersActivity.this,YiJingBuGuaActivity.class);
				startActivity(intent);
				break;
			case 3:
				intent = new Intent(FortuneTellersActivity.this,ShengMingLingShuActivity.class);
				startActivity(intent);
				break;
			case 4:
				intent = new Intent(FortuneTellersActivity.this,MianXiangActivity.class);
				startActivity(intent);
				break;
			// Position 5, the yingyuanhongxian cell, opens NetScramble from the netscramble
			// sub-package.
			case 5:
				intent = new Intent(FortuneTellersActivity.this,NetScramble.class);
				startActivity(intent);
				break;
			case 6:
				intent = new Intent(FortuneTellersActivity.this,BaiFoActivity.class);
				startActivity(intent);
				break;
			case 7:
				intent = new Intent(FortuneTellersActivity.this,XingZuoActivity.class);
				startActivity(intent);
				break;
			case 8:
				intent = new Intent(FortuneTellersActivity.this,ShengXiaoActivity.class);
				startActivity(intent);
				break;
			case 9:
				intent = new Intent(FortuneTellersActivity.this,ZhouGongJieMengActivity.class);
				startActivity(intent);
				break;
			case 10:
				intent = new Intent(FortuneTellersActivity.this,YanTiaoActivity.class);
				startActivity(intent);
				break;
			case 11:
				intent = new Intent(FortuneTellersActivity.this,MoreToolActivity.class);
				startActivity(intent);
				break;
			}
		}
    }

	
    

    
}
