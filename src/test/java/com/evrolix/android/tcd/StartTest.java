/*
 * Checks the entry path: the single launcher activity found in the manifest must forward to the
 * grid screen and finish, and the grid must show twelve labels in a fixed order. The second test
 * clicks each grid cell in turn and checks which screen it starts, then presses the top button to
 * finish the grid. The launcher is looked up through the package manager, not named, so the test
 * follows whatever activity the manifest marks as launcher.
 */
package com.evrolix.android.tcd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.evrolix.android.tcd.netscramble.NetScramble;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The start: the manifest's launcher goes on to the grid of twelve screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherLandsOnGridWithTwelveNames() throws Exception {
		// Limiting the query to this package counts only the app's own launcher entries, of which
		// there must be exactly one.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0);
		assertEquals(1, launchers.size());
		// asSubclass throws ClassCastException if the launcher class is not an Activity, failing
		// the test before it is built.
		Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
				.asSubclass(Activity.class);
		Activity welcome = Robolectric.buildActivity(launcher).setup().get();
		// idle runs main-looper tasks already due, so the welcome screen's forward must have run
		// during setup or been posted without delay.
		shadowOf(Looper.getMainLooper()).idle();

		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(FortuneTellersActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(true, welcome.isFinishing());

		// Building the grid from the forwarded intent starts it just as the welcome screen asked.
		Activity grid = Robolectric.buildActivity(FortuneTellersActivity.class, next).setup().get();
		GridView gridView = grid.findViewById(R.id.main_gridview);
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < gridView.getAdapter().getCount(); i++) {
			TextView text = gridView.getAdapter().getView(i, null, gridView).findViewById(R.id.ItemText);
			// Labels are joined by single spaces with none before the first, so twelve cells give
			// eleven spaces.
			names.append(i == 0 ? "" : " ").append(text.getText());
		}
		assertEquals("称骨 手相 易经卜卦 生命灵数 面相 姻缘红线 拜佛 星座 生肖 周公解梦 眼跳 更多工具", names.toString());
		// Only prints the path for the test log; it has no effect on the result.
		System.out.println(launcher.getSimpleName() + " -> " + grid.getClass().getSimpleName() + ": " + names);
	}

	@Test
	public void eachGridCellStartsItsScreen() {
		// Array order follows grid positions 0 to 11, so cell i must start screens[i]; position 5
		// starts NetScramble from the netscramble package.
		Class<?>[] screens = { ChenGuActivity.class, ShouXiangActivity.class, YiJingBuGuaActivity.class,
				ShengMingLingShuActivity.class, MianXiangActivity.class, NetScramble.class,
				BaiFoActivity.class, XingZuoActivity.class, ShengXiaoActivity.class,
				ZhouGongJieMengActivity.class, YanTiaoActivity.class, MoreToolActivity.class };
		Activity grid = Robolectric.buildActivity(FortuneTellersActivity.class).setup().get();
		GridView gridView = grid.findViewById(R.id.main_gridview);
		// getNextStartedActivity removes the intent it returns, so each check sees only the intent
		// from the click just made on the same grid.
		for (int i = 0; i < screens.length; i++) {
			gridView.performItemClick(gridView.getAdapter().getView(i, null, gridView), i, i);
			assertEquals(screens[i].getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
		}
		// The top button must finish the grid itself rather than start anything.
		grid.findViewById(R.id.main_top_bt).performClick();
		assertEquals(true, grid.isFinishing());
	}
}
