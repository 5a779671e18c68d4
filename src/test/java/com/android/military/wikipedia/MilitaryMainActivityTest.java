/*
 * Finds the launcher activity through the package manager's MAIN/LAUNCHER lookup rather than by
 * class name, so the manifest entry is checked too. For each of the nine grid cells it checks the
 * label, top drawable and background, then clicks the cell and reads which activity was started.
 * NAMES and SCREENS are parallel and must follow the adapter's order.
 */
package com.android.military.wikipedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the manifest's MAIN/LAUNCHER activity, the way Android does. */
@RunWith(RobolectricTestRunner.class)
public class MilitaryMainActivityTest {

	private static final String[] NAMES = {"Military Arms", "Military Equipment", "Military War",
		"Military Figures", "Military Base", "Military Geography", "Weapons Maker",
		"Military Ranks", "Military School"};
	private static final Class<?>[] SCREENS = {MilitaryArmsActivity.class,
		MilitaryEquirementActivity.class, MilitaryWarActivity.class,
		MilitaryFiguresActivity.class, MilitaryBaseActivity.class,
		MilitaryGeographyActivity.class, MilitaryMakerActivity.class,
		MilitaryRanksActivity.class, MilitarySchoolActivity.class};

	@Test
	public void launcherShowsNineCategoriesAndEachCellOpensItsScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// If no activity in the package matches, resolveActivity returns null and the next line
		// fails with a NullPointerException.
		ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
				.setup().get();

		GridView grid = (GridView) activity.findViewById(R.id.mainGrid);
		assertEquals(NAMES.length, grid.getAdapter().getCount());
		for (int i = 0; i < NAMES.length; i++) {
			// Passing a null convertView makes the adapter build a fresh view, which must be a
			// TextView.
			TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
			assertEquals(NAMES[i], cell.getText().toString());
			// Index 1 of getCompoundDrawables is the top drawable in the order left, top, right,
			// bottom.
			assertNotNull(cell.getCompoundDrawables()[1]);
			assertNotNull(cell.getBackground());

			grid.performItemClick(cell, i, i);
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(SCREENS[i].getName(), opened.getComponent().getClassName());
		}
	}
}
