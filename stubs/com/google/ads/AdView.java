// Stand-in for the old Google AdMob SDK's banner view, which no registry serves: an empty view that
// logs what it would load.
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private final String adUnitId;

	/**
	 * The size is dropped, where the SDK's banner sizes itself from it.
	 */
	public AdView (Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
	}

	/**
	 * The request is ignored and no ad is fetched or drawn.
	 */
	public void loadAd (AdRequest request) {
		Log.i("AdView", "loadAd " + adUnitId);
	}
}
