/*
 * Shows the launcher grid and routes a tap to a category screen. mainAdapter supplies the cells,
 * and the click listener uses the tapped position as an index into mScreens, so the adapter's
 * order and cell count must match that array.
 */
package com.android.military.wikipedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

/**
 * The launcher screen: a grid of the nine categories from mainAdapter. Tapping cell i opens the
 * category screen at index i of mScreens.
 */
public class MilitaryMainActivity extends Activity {

	/** Parallel to mainAdapter's arrays: entry i is the screen of category i. */
	private static final Class<?>[] mScreens = {MilitaryArmsActivity.class,
		MilitaryEquirementActivity.class, MilitaryWarActivity.class,
		MilitaryFiguresActivity.class, MilitaryBaseActivity.class,
		MilitaryGeographyActivity.class, MilitaryMakerActivity.class,
		MilitaryRanksActivity.class, MilitarySchoolActivity.class};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or mainGrid would not be found.
		setContentView(R.layout.main);

		GridView mGrid = (GridView) findViewById(R.id.mainGrid);
		mGrid.setAdapter(new mainAdapter(this));
		mGrid.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Position 0 opens MilitaryArmsActivity, position 8 opens MilitarySchoolActivity;
				// a cell past the ninth would throw ArrayIndexOutOfBoundsException here.
				startActivity(new Intent(MilitaryMainActivity.this, mScreens[position]));
			}
		});
	}
}
