// Stand-in for the MobileCore offer-wall SDK, which no registry serves: it logs what it would load
// and show.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
	public enum LOG_TYPE { PRODUCTION }

	public enum AD_UNITS { OFFERWALL }

	/**
	 * Only the dev hash is used; the activity, log type and ad units are ignored, where the SDK
	 * registers the app for the listed units.
	 */
	public static void init (Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		Log.i("MobileCore", "init " + devHash);
	}

	/**
	 * Nothing is shown and the listener is never called back, unlike the SDK's offer wall.
	 */
	public static void showOfferWall (Activity activity, Object listener) {
		Log.i("MobileCore", "showOfferWall");
	}
}
