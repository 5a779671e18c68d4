/*
 * Stand-in for the Domob ad SDK's banner view. The ad service is not rebuilt here: this is an
 * empty View with the one constructor MilitaryShow calls, so the page runs and shows no ad.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.view.View;

public class DomobAdView extends View {

	public DomobAdView(Context context, String publisherId, String placementId, String adSize) {
		super(context);
	}
}
