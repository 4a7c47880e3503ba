/*
 * Android host activity. It prepares two interstitials, the offer-wall SDK and a bottom banner
 * around the game view, and implements DialogListener so game calls reach them. dismissPd runs
 * from FartSounds.create after assets load and shows the first interstitial. showWall shows the
 * second interstitial, share and inAppAd both open the offer wall, and rate opens the store page.
 */
package com.obnetra.fartsounds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.appbrain.AppBrain;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

public class FartSoundsAndroid extends AndroidApplication implements FartSounds.DialogListener {

	private InterstitialAd interstitial, interstitial2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppBrain.init(this);
		 // Loading starts here in onCreate; dismissPd later calls show() on this same object.
		 interstitial = new com.google.ads.InterstitialAd(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1");
	        // Create ad request.
		com.google.ads.AdRequest adRequest = new com.google.ads.AdRequest();
       

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
    
		// Initialize MobileCore SDK

        MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.OFFERWALL);

		RelativeLayout layout = new RelativeLayout(this);  
		
		// Window features must be requested before content is set, and setContentView only runs at
		// the end of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// Do the stuff that initialize() would do for you
		View gameView = initializeForView(new FartSounds(this));

		// Create the ad.

        AdView adView = new AdView(this, AdSize.SMART_BANNER,  "YOUR_ADMOB_PUBLISHER_ID");
        adView.loadAd(new AdRequest());

		// The game view is added first so the banner, added later, is drawn above it; adParams
		// pins the banner to the parent's bottom edge.
		layout.addView(gameView);

		// Create the ad request.
		AdRequest request = new AdRequest();
   

		// Start loading the ad.
        adView.loadAd(request);

		// Hook it all up
		RelativeLayout.LayoutParams adParams = 
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT); 
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(adView, adParams);
		interstitial2 = new com.google.ads.InterstitialAd(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        // Create ad request.
        com.google.ads.AdRequest adRequest2 = new com.google.ads.AdRequest();
        // Begin loading your interstitial.
        
        interstitial2.loadAd(adRequest2);
		setContentView(layout);

		
		
	}

	@Override
	public void dismissPd() {		          

        interstitial.show();
        
		
	
		
	}

	@Override
	public void share() {
	
		        MobileCore.showOfferWall(this, null);
		
	}

	@Override
	public void rate() {
		// Hands the market URI for this package to whichever app handles ACTION_VIEW for that
		// scheme.
		Intent i = new Intent(Intent.ACTION_VIEW);
		Uri marketUri = Uri.parse("market://details?id=com.obnetra.fartsounds");
		i.setData(marketUri);
		startActivity(i);
		
	}

	

	@Override
	public void showWall() {
		interstitial2.show();
		
	}

	

	@Override
	public void inAppAd() {
		MobileCore.showOfferWall(this, null);
		
	}
}
