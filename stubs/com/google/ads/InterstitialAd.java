// Stand-in for the old Google AdMob SDK's interstitial, which no registry serves: it logs what it
// would load and show.
package com.google.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
	private final String adUnitId;

	/**
	 * The activity is ignored; only the unit id is kept for logging.
	 */
	public InterstitialAd (Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd (AdRequest request) {
		Log.i("InterstitialAd", "loadAd " + adUnitId);
	}

	/**
	 * Logs whether or not loadAd ran, whereas the SDK shows nothing until an ad has arrived.
	 */
	public void show () {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
