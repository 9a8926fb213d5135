/*
 * Builds the tool list activity, clicks rows through its ListView and checks the intent each row
 * starts, then builds the page activity from that intent and checks what its WebView loads. The
 * second test empties the active network so the page activity raises a dialog, whose positive
 * button must start the system's wireless settings screen. Each test builds its own activities, so
 * nothing carries over between them.
 */
package com.evrolix.android.tcd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** 更多工具: the list of web tools, and HuangLiActivity loading the chosen page. */
@RunWith(RobolectricTestRunner.class)
public class MoreToolTest {

	/**
	 * Clicks a row with a view built by the adapter and the same position as both position and id,
	 * then returns the next intent the activity started, or null if the click started none.
	 */
	private static Intent tapRow(MoreToolActivity activity, int position) {
		ListView list = activity.findViewById(R.id.moretool_listview);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void aRowOpensItsPage() {
		MoreToolActivity activity = Robolectric.buildActivity(MoreToolActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.moretool_listview);
		// With 27 rows the valid positions are 0 to 26, so row 26 tapped below is the last one.
		assertEquals(27, list.getAdapter().getCount());
		TextView title = list.getAdapter().getView(19, null, list).findViewById(R.id.listview_itemtv);
		assertEquals("姓名测试", title.getText().toString());

		// The address travels under the "fileurl" extra, which is the same key the page activity
		// reads when it is built from this intent below.
		Intent intent = tapRow(activity, 19);
		assertEquals(HuangLiActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("http://www.guabu.com/name", intent.getStringExtra("fileurl"));
		assertEquals("http://www.51240.com/xingmingjiazhi", tapRow(activity, 26).getStringExtra("fileurl"));

		// Reusing the tapped intent gives the page exactly the extras the list put in.
		HuangLiActivity page = Robolectric.buildActivity(HuangLiActivity.class, intent).setup().get();
		WebView webView = page.findViewById(R.id.huangli_webview);
		assertEquals("http://www.guabu.com/name", shadowOf(webView).getLastLoadedUrl());
		assertEquals(true, webView.getSettings().getJavaScriptEnabled());
		// Robolectric reports a connected network by default, so no dialog may be shown here; null
		// means none was built during this test.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void withoutNetworkTheDialogOffersTheSettings() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline, the condition that makes the page
		// show its dialog.
		shadowOf(cm).setActiveNetworkInfo(null);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuangLiActivity.class)
				.putExtra("fileurl", Util.fileurl_wannianli);
		HuangLiActivity page = Robolectric.buildActivity(HuangLiActivity.class, intent).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("当前没有找到可用的网络", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs any work the click posted to the main looper before the started intent is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent settings = shadowOf(page).getNextStartedActivity();
		assertEquals("com.android.settings.WirelessSettings", settings.getComponent().getClassName());
	}
}
