/*
 * Drives each category screen through the shared checkScreen helper, giving it the expected card
 * count and the first card's texts. The helper starts the activity with Robolectric and reads the
 * ViewFlipper and page label by fixed ids. It then walks forward and back through every card and
 * finishes by tapping a return button. The ranks test reuses the returned flipper to check that
 * none of its cards shows a detail button.
 */
package com.android.military.wikipedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each category screen shows its cards and pages through them. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

	@Test
	public void armsScreen() {
		checkScreen(MilitaryArmsActivity.class, 4, "Military Arms", "Service arm 1",
				"A short note on service arm 1.");
	}

	@Test
	public void equipmentScreen() {
		checkScreen(MilitaryEquirementActivity.class, 18, "Military Equipment",
				"Land equipment 1", "A short note on land equipment 1.");
	}

	@Test
	public void warScreen() {
		checkScreen(MilitaryWarActivity.class, 18, "Military War", "War 1",
				"A short note on war 1.");
	}

	@Test
	public void figuresScreen() {
		checkScreen(MilitaryFiguresActivity.class, 12, "Military Figures", "Figure 1",
				"A short note on figure 1.");
	}

	@Test
	public void baseScreen() {
		checkScreen(MilitaryBaseActivity.class, 18, "Military Base", "Base 1",
				"A short note on base 1.");
	}

	@Test
	public void geographyScreen() {
		checkScreen(MilitaryGeographyActivity.class, 6, "Military Geography", "Region 1",
				"A short note on region 1.");
	}

	@Test
	public void makerScreen() {
		checkScreen(MilitaryMakerActivity.class, 6, "Weapons Maker", "Maker 1",
				"A short note on maker 1.");
	}

	@Test
	public void ranksScreenHasNoDetailButton() {
		// Every child is checked, not just the shown one, because typeButton must be GONE on all
		// 19 rank cards.
		ViewFlipper flipper = checkScreen(MilitaryRanksActivity.class, 19, "Military Ranks",
				"Rank 1", "A short note on rank 1.");
		for (int i = 0; i < flipper.getChildCount(); i++) {
			assertEquals(View.GONE,
					flipper.getChildAt(i).findViewById(R.id.typeButton).getVisibility());
		}
	}

	@Test
	public void schoolScreen() {
		checkScreen(MilitarySchoolActivity.class, 8, "Military School", "School 1",
				"A short note on school 1.");
	}

	/**
	 * Starts the screen, checks its first card and its label, pages to the end and back with the
	 * paging stopping at both ends, then closes it from the shown card's return button.
	 */
	private static ViewFlipper checkScreen(Class<? extends Activity> screen, int count,
			String heading, String title, String descript) {
		// setup() carries the activity through create, start and resume, so the views exist and
		// their click listeners are attached before any lookup.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.armsView);
		TextView label = (TextView) activity.findViewById(R.id.pageShow);
		assertEquals(count, flipper.getChildCount());
		// The label reads "current/total" with a 1-based page, so the arms screen with 4 cards
		// starts at "1/4".
		assertEquals("1/" + count, label.getText().toString());

		View card = flipper.getCurrentView();
		assertEquals(heading, text(card, R.id.titleShow));
		assertEquals(title, text(card, R.id.arms_title));
		assertEquals(descript, text(card, R.id.arms_descript));
		assertNotNull(((ImageView) card.findViewById(R.id.arms_image)).getDrawable());

		View next = activity.findViewById(R.id.NextView);
		View prev = activity.findViewById(R.id.prevView);
		// Starting at page 2 checks one step per click; for 4 cards, three clicks give "2/4",
		// "3/4" and "4/4".
		for (int page = 2; page <= count; page++) {
			next.performClick();
			assertEquals(page + "/" + count, label.getText().toString());
		}
		// A click on the last card must not wrap: the label stays "4/4" and the displayed child
		// stays at index 3 for arms.
		next.performClick();
		assertEquals(count + "/" + count, label.getText().toString());
		assertEquals(count - 1, flipper.getDisplayedChild());
		assertNotNull(flipper.getInAnimation());

		// Paging back: this click gives count-1, and the loop's count-2 further clicks reach page
		// 1; for 4 cards that is "3/4", then "2/4" and "1/4".
		prev.performClick();
		assertEquals((count - 1) + "/" + count, label.getText().toString());
		for (int page = count - 1; page > 1; page--) {
			prev.performClick();
		}
		// A click on the first card must not wrap either, leaving child 0 shown.
		prev.performClick();
		assertEquals("1/" + count, label.getText().toString());
		assertEquals(0, flipper.getDisplayedChild());

		assertFalse(activity.isFinishing());
		// The last card's button is tapped while card 0 is shown, so each card must carry its own
		// working returnButton that finishes the activity.
		flipper.getChildAt(count - 1).findViewById(R.id.returnButton).performClick();
		assertTrue(activity.isFinishing());
		return flipper;
	}

	private static String text(View card, int id) {
		return ((TextView) card.findViewById(id)).getText().toString();
	}
}
