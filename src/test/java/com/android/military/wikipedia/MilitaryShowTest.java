/*
 * Checks the path from a card's detail button into MilitaryShow. The first test follows one
 * intent, with its SHOW_DIR, SHOW_TITLE and SHOW_PAGE extras, into the page screen. There it
 * checks the asset URL, the title, the ad view, the loading dialog and the return button. The
 * second test clicks every detail button on the eight screens that have one and opens each named
 * asset.
 */
package com.android.military.wikipedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.domob.android.ads.DomobAdView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A card's detail button opens MilitaryShow on that card's bundled page. */
@RunWith(RobolectricTestRunner.class)
public class MilitaryShowTest {

	@Test
	public void detailButtonOpensTheCardsPage() {
		Activity arms = Robolectric.buildActivity(MilitaryArmsActivity.class).setup().get();
		// The activity-wide lookup returns the first typeButton, which the expected extras show
		// belongs to card 1.
		arms.findViewById(R.id.typeButton).performClick();
		Intent intent = shadowOf(arms).getNextStartedActivity();
		assertEquals(MilitaryShow.class.getName(), intent.getComponent().getClassName());
		assertEquals("arms", intent.getStringExtra("SHOW_DIR"));
		assertEquals("Service arm 1", intent.getStringExtra("SHOW_TITLE"));
		assertEquals("arms_1.html", intent.getStringExtra("SHOW_PAGE"));

		Activity show = Robolectric.buildActivity(MilitaryShow.class, intent).setup().get();
		WebView web = (WebView) show.findViewById(R.id.webshow);
		assertEquals("file:///android_asset/arms/arms_1.html", shadowOf(web).getLastLoadedUrl());
		assertEquals("Service arm 1", show.getTitle().toString());
		LinearLayout ad = (LinearLayout) show.findViewById(R.id.adLayout);
		assertTrue(ad.getChildAt(0) instanceof DomobAdView);

		// The loading dialog must already be showing after setup, before any page has finished.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertEquals("Loading…", ((TextView) loading.findViewById(R.id.progress_text)).getText().toString());
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Returning true means the client takes over the link instead of leaving it to the
		// WebView's default handling.
		assertTrue(client.shouldOverrideUrlLoading(web, "file:///android_asset/arms/arms_2.html"));
		// Finishing the page must dismiss the loading dialog.
		client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		assertFalse(loading.isShowing());

		show.findViewById(R.id.returnButton).performClick();
		assertTrue(show.isFinishing());
	}

	@Test
	public void everyDetailButtonNamesABundledPage() throws Exception {
		// The ranks screen is left out because its cards hide the detail button.
		Class<?>[] screens = {MilitaryArmsActivity.class, MilitaryEquirementActivity.class,
			MilitaryWarActivity.class, MilitaryFiguresActivity.class, MilitaryBaseActivity.class,
			MilitaryGeographyActivity.class, MilitaryMakerActivity.class,
			MilitarySchoolActivity.class};
		int pages = 0;
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class))
					.setup().get();
			ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.armsView);
			for (int i = 0; i < flipper.getChildCount(); i++) {
				View card = flipper.getChildAt(i);
				card.findViewById(R.id.typeButton).performClick();
				Intent intent = shadowOf(activity).getNextStartedActivity();
				String page = intent.getStringExtra("SHOW_DIR") + "/"
						+ intent.getStringExtra("SHOW_PAGE");
				// The asset path is the failure message; the card's shown title must equal
				// SHOW_TITLE.
				assertEquals(page, ((TextView) card.findViewById(R.id.arms_title)).getText()
						.toString(), intent.getStringExtra("SHOW_TITLE"));
				// AssetManager.open throws IOException for a missing asset, which fails the test;
				// the stream is closed at once because only its existence matters.
				InputStream asset = activity.getAssets().open(page);
				asset.close();
				pages++;
			}
		}
		// 90 is the sum of the eight screens' card counts: 4+18+18+12+18+6+6+8.
		assertEquals(90, pages);
	}
}
