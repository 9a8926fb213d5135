/*
 * Shows a list of tools and opens the chosen one in HuangLiActivity. getData builds one row map
 * per tool, each with a "title" label and an "img" arrow drawable, and a SimpleAdapter binds those
 * rows to the ListView. A tap on a row maps its position to a web address, stores it in the shared
 * mfileurl field, and starts HuangLiActivity with that address under the "fileurl" extra. The top
 * button only closes the screen.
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
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreToolActivity extends Activity {
	private Button moretool_top_bt;
	private ListView moretool_listview;
	/**
	 * Address sent to HuangLiActivity. The click handler sets it before each launch, and this
	 * starting value is the same as the one for position 0.
	 */
	private String mfileurl = "http://www.51240.com/wannianrili";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.moretools);

		moretool_top_bt = (Button) findViewById(R.id.moretool_top_bt);
		moretool_top_bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();// 结束当前页面
			}
		});
		moretool_listview = (ListView) findViewById(R.id.moretool_listview);
		// SimpleAdapter pairs the from keys and the to view ids by index: "title" fills
		// listview_itemtv and "img" fills listview_itemimg. These keys must match the ones put
		// into each map in getData.
		SimpleAdapter adapter = new SimpleAdapter(this, getData(),
				R.layout.listview_item, new String[] { "title", "img" },
				new int[] { R.id.listview_itemtv, R.id.listview_itemimg });
		moretool_listview.setAdapter(adapter);

		moretool_listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The position is the row's index in the list that getData returns, so case n must
				// describe the n-th row added there. If a row is inserted or reordered in only one
				// of the two places, taps open the wrong address. getData adds 27 rows, and
				// positions 0 to 26 each have a case.
				switch (position) {
				case 0:
					mfileurl = "http://www.51240.com/wannianrili";
					break;
				case 1:
					mfileurl = "http://www.51240.com/laohuangli";
					break;
				case 2:
					mfileurl = "http://www.51240.com/nanyoujiage";
					break;
				case 3:
					mfileurl = "http://www.51240.com/nvyoujiage";
					break;
				case 4:
					mfileurl = "http://www.51240.com/shengrimima";
					break;
				case 5:
					mfileurl = "http://www.51240.com/jiemeng";
					break;
				case 6:
					mfileurl = "http://www.51240.com/heshui";
					break;
				case 7:
					mfileurl = "http://www.51240.com/anquanqi";
					break;
				case 8:
					mfileurl = "http://www.51240.com/huaiyunjisuanqi";
					break;
				case 9:
					mfileurl = "http://www.51240.com/richurimo";
					break;
				case 10:
					mfileurl = "http://www.51240.com/shengnanshengnv";
					break;
				case 11:
					mfileurl = "http://www.51240.com/baijiaxing";
					break;
				case 12:
					mfileurl = "http://www.51240.com/xiehouyu";
					break;
				case 13:
					mfileurl = "http://www.51240.com/shijisuishu";
					break;
				case 14:
					mfileurl = "http://www.51240.com/jibing";
					break;
				case 15:
					mfileurl = "http://www.51240.com/naojinjizhuanwan";
					break;
				case 16:
					mfileurl = "http://www.51240.com/miyu";
					break;
				case 17:
					mfileurl = "http://www.51240.com/zhiwen";
					break;
				case 18:
					mfileurl = "http://www.51240.com/shengjing";
					break;
				case 19:
					mfileurl = "http://www.guabu.com/name";
					break;
				case 20:
					mfileurl = "http://www.51240.com/foxue";
					break;
				case 21:
					mfileurl = "http://www.51240.com/mingyan";
					break;
				case 22:
					mfileurl = "http://www.51240.com/gonglinongli";
					break;
				case 23:
					mfileurl = "http://www.51240.com/jieqi";
					break;
				case 24:
					mfileurl = "http://www.51240.com/caipiao";
					break;
				case 25:
					mfileurl = "http://www.51240.com/lihunjisuan";
					break;
				case 26:
					mfileurl = "http://www.51240.com/xingmingjiazhi";
					break;
				// A position with no case leaves mfileurl at whatever it last held, so the
				// previous choice, or the starting value, is launched again.
				default:
					break;
				}

				// The address travels in a Bundle under the "fileurl" key, and the receiving
				// activity must read that same key. The Bundle is built fresh on each tap, so only
				// the address chosen on that tap is sent.
				Intent moreintent = new Intent(MoreToolActivity.this,
						HuangLiActivity.class);
				Bundle mBundle = new Bundle();
				mBundle.putString("fileurl", mfileurl);
				moreintent.putExtras(mBundle); // 向intent对象中传递参数。
				startActivity(moreintent);
			}
		});
	}

	/**
	 * Builds the 27 rows in display order. Each row gets its own HashMap holding a "title" string
	 * and the same arrow drawable id under "img". A new map is created before each add because the
	 * list keeps references to the maps. If one map were reused, every row would show the last
	 * title. The order of these rows sets the positions that the click handler's switch relies on.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("title", "万年日历");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "老黄历");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "男友价格计算器");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "女友价格计算器");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "生日密码");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "周公解梦");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "喝水计算器");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "女性安全期测试");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "怀孕计算器");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "日出日落时刻");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "生男生女");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "百家姓");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "歇后语");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "岁数计算器");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "疾病自我诊断");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "脑筋急转弯");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "谜语大全");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "指纹运势查询");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "在线圣经");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "姓名测试");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "佛学大辞典");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "名人名言大全");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "公历农历转换");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "二十四节气查询");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "彩票查询");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "离婚计算器");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("title", "姓名价格计算");
		map.put("img", R.drawable.bg_arrow_budget_n);
		list.add(map);
		return list;
	}
}
