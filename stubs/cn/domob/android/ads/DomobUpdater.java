// Stand-in for the ad network's update check. There is no update server here: it finds no update
// and shows nothing.
package cn.domob.android.ads;

import android.content.Context;

public class DomobUpdater {

	public static void checkUpdate(Context context, String publisherId) {
	}
}
