/*
 * Shared game entry for Android and desktop. It loads every asset, tells the platform host through
 * DialogListener that loading has finished, and supplies MainScreen as the start screen.
 */
package com.obnetra.fartsounds;

import com.badlogic.gdx.ApplicationListener;

import java.util.Random;

public class FartSounds extends Game implements ApplicationListener {
	boolean firstTimeCreate = true;	
	public final Random rand = new Random();
	DialogListener callback;
	

	public FartSounds(DialogListener callback) {
		this.callback = callback;
	}

	@Override
	public Screen getStartScreen() {		
		return new MainScreen(this, callback);

	}

	@Override
	public void create() {
		Assets.load();
		// Desktop passes a null listener, so the host call is skipped there.
		if(callback != null) {
		    callback.dismissPd();}
		super.create();

	}
	
	public static interface DialogListener {
        public void dismissPd ();
        public void showWall ();
        public void rate ();
        public void share();
        public void inAppAd();
	
	}


}
