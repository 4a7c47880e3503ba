/*
 * Builds the Android activity under Robolectric and checks its view tree: a RelativeLayout holding
 * the GL view first and a banner pinned to the parent's bottom second. It then checks the stub ad
 * SDKs' log lines for the start-up calls. Last, it calls each host method the game can reach and
 * checks the intent or log line each one produces.
 */
package com.obnetra.fartsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FartSoundsAndroidTest {
	@Test
	public void startsWithGameViewAndBannerThenReachesEachAdAndIntent () {
		FartSoundsAndroid activity = Robolectric.buildActivity(FartSoundsAndroid.class).setup().get();
		// The content frame's first child is the layout the activity set, so its children are the
		// game view and the banner.
		RelativeLayout layout = (RelativeLayout)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(2, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof android.opengl.GLSurfaceView);
		AdView banner = (AdView)layout.getChildAt(1);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		// These lines come from the stub SDKs' Log.i calls, which Robolectric's ShadowLog keeps
		// for log() to read.
		assertTrue(log().contains("MobileCore: init YOUR_MOBILECORE_DEV_HASH"));
		assertTrue(log().contains("InterstitialAd: loadAd YOUR_INTERSTITIAL_AD_UNIT_ID_1"));
		assertTrue(log().contains("InterstitialAd: loadAd YOUR_INTERSTITIAL_AD_UNIT_ID_2"));

		activity.rate();
		// The shadow hands back the intent that rate() started, expected to be a view intent for
		// the app's store page.
		Intent intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.obnetra.fartsounds", intent.getDataString());

		// Clearing first makes each check see only the lines of the call that follows it.
		ShadowLog.clear();
		activity.dismissPd();
		assertEquals("InterstitialAd: show YOUR_INTERSTITIAL_AD_UNIT_ID_1", log());
		ShadowLog.clear();
		activity.showWall();
		assertEquals("InterstitialAd: show YOUR_INTERSTITIAL_AD_UNIT_ID_2", log());
		ShadowLog.clear();
		activity.share();
		activity.inAppAd();
		// share and inAppAd each open the offer wall, so the log holds two identical lines.
		assertEquals("MobileCore: showOfferWall\nMobileCore: showOfferWall", log());
	}

	/**
	 * Joins the InterstitialAd and MobileCore entries in logged order, one per line, as "tag:
	 * message". AdView lines are left out, so the banner's own load is never checked, and with no
	 * match the result is empty.
	 */
	private static String log () {
		StringBuilder lines = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.tag.equals("InterstitialAd") || item.tag.equals("MobileCore")) {
				lines.append(lines.length() > 0 ? "\n" : "").append(item.tag).append(": ").append(item.msg);
			}
		}
		return lines.toString();
	}
}
