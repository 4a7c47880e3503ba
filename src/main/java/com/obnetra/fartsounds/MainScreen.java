/*
 * Single menu screen that draws one full-screen image and turns taps on it into actions. Each
 * update advances a timer, checks the back key, then maps any new touch into 480×800 camera space.
 * That touch is tested against ten sound buttons in two columns and a bottom row of share, rate
 * and exit. Sound buttons play the matching Assets clip and now and then ask the host for an ad.
 * Exit and back ask for the wall ad and start a countdown, after which the app quits; every host
 * call is skipped when the listener is null.
 */
package com.obnetra.fartsounds;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class MainScreen extends Screen implements ApplicationListener {
	/**
	 * Seconds since the screen was created or since the last exit request; drives both the
	 * back-key delay and the quit countdown.
	 */
	float time = 0;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle oneBounds;
	Rectangle twoBounds;
	Rectangle threeBounds;
	Rectangle fourBounds;
	Rectangle fiveBounds;
	Rectangle sixBounds;
	Rectangle sevenBounds;
	Rectangle eightBounds;
	Rectangle nineBounds;
	Rectangle tenBounds;
	Rectangle shareBounds;
	Rectangle rateBounds;
	Rectangle exitBounds;
	Vector3 touchPoint;
	public final Random rand;
	FartSounds.DialogListener callback;
	/**
	 * Set by the exit tap or the back key; once set, update quits as soon as time has passed 2
	 * seconds.
	 */
	boolean exit;
	
	
	public MainScreen (Game game, FartSounds.DialogListener callback) {
		super(game);
		// World spans 0–480 by 0–800 with y up, so every rectangle below is in the same units as
		// the background image.
		guiCam = new OrthographicCamera(480, 800);                     
		guiCam.position.set(480 / 2, 800/ 2, 0);
		batcher = new SpriteBatch();
		// Left column holds the odd clips from top to bottom, one at y 685–800 down to nine at y
		// 225–339. The right column from x 240 holds the even clips in the same rows, so no two
		// rectangles overlap.
		oneBounds = new Rectangle(0, 685, 239, 115);
		threeBounds = new Rectangle(0, 570, 239, 114);
		fiveBounds = new Rectangle(0, 450, 239, 119);
		sevenBounds = new Rectangle(0, 340, 239, 109);
		nineBounds = new Rectangle(0, 225, 239, 114);
		twoBounds = new Rectangle(240, 685, 240, 115);
		fourBounds = new Rectangle(240, 570, 240, 114);
		sixBounds = new Rectangle(240, 450, 240, 119);
		eightBounds = new Rectangle(240, 340, 240, 109);
		tenBounds = new Rectangle(240, 225, 240, 114);
		shareBounds = new Rectangle(0, 105, 174, 119);
		// Share, rate and exit sit side by side, so a touch fires one action.
		rateBounds = new Rectangle(175, 105, 184, 119);
		exitBounds = new Rectangle(360, 105, 240, 119);
		touchPoint = new Vector3();
		rand = new Random();
		this.callback = callback;
		// The back key is delivered to the app instead of closing it, so handleInput can turn it
		// into the wall ad and a delayed exit.
		Gdx.input.setCatchBackKey(true);
		exit = false;
		

		
	}

	@Override
	public void update (float deltaTime) {
		// Checked before handleInput adds this frame's delta, so the app quits on the first frame
		// where time already exceeds 2, about two seconds after the request.
		if (time > 2 && exit) Gdx.app.exit();
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {           
            // Converts screen pixels (y down) to camera units (y up). On a 480×800 display, a tap
            // at screen (100, 100) becomes (100, 700), inside oneBounds.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (OverlapTester.pointInRectangle(oneBounds, touchPoint.x, touchPoint.y)) {
            	// nextFloat is uniform in [0,1), so roughly 1 tap in 20 also triggers the in-app
            	// ad; the clip plays afterwards either way.
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}            	
            

				Assets.one.play();
            }
            if (OverlapTester.pointInRectangle(twoBounds, touchPoint.x, touchPoint.y)) {
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}
				Assets.two.play();
            }
            if (OverlapTester.pointInRectangle(threeBounds, touchPoint.x, touchPoint.y)) {
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}
				Assets.three.play();
            }
            if (OverlapTester.pointInRectangle(fourBounds, touchPoint.x, touchPoint.y)) {
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}
				Assets.four.play();
            }
            if (OverlapTester.pointInRectangle(fiveBounds, touchPoint.x, touchPoint.y)) {
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}
				Assets.five.play();
            }
            if (OverlapTester.pointInRectangle(sixBounds, touchPoint.x, touchPoint.y)) {
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}
				Assets.six.play();
            }
            if (OverlapTester.pointInRectangle(sevenBounds, touchPoint.x, touchPoint.y)) {
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}
				Assets.seven.play();
            }
            if (OverlapTester.pointInRectangle(eightBounds, touchPoint.x, touchPoint.y)) {
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}
				Assets.eight.play();
            }
            if (OverlapTester.pointInRectangle(nineBounds, touchPoint.x, touchPoint.y)) {
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}
				Assets.nine.play();
            }
            if (OverlapTester.pointInRectangle(tenBounds, touchPoint.x, touchPoint.y)) {
            	if(rand.nextFloat() > 0.95 && callback != null) {
            		callback.inAppAd();
            	}
				Assets.ten.play();
            }
            
            if (OverlapTester.pointInRectangle(shareBounds, touchPoint.x, touchPoint.y)) {
               if (callback != null) callback.share();
            }
            if (OverlapTester.pointInRectangle(rateBounds, touchPoint.x, touchPoint.y)) {
                if (callback != null) callback.rate();
             }
            // Shows the wall ad, then restarts the timer so the quit in update fires two seconds
            // later; tapping exit again restarts that countdown.
            if (OverlapTester.pointInRectangle(exitBounds, touchPoint.x, touchPoint.y)) {
                    if (callback != null) callback.showWall();
            	time = 0;
            	exit = true;
             }

		}
	}
	private void handleInput (float delta) {
		time += delta;
		// The 1-second gate stops one press from firing every frame. While the key is held it
		// fires again about once per second, resetting time and the quit countdown each time.
		if (time > 1 && Gdx.input.isKeyPressed(Keys.BACK)) {
                if (callback != null) callback.showWall();
        	time = 0;
        	exit = true;
		}
	
	}


	@Override
	public void present (float deltaTime) {
		 GL20 gl = Gdx.gl;
		 // The red clear only shows where the image leaves gaps. Blending is off because the
		 // single full-screen image is drawn opaque over everything.
		 gl.glClearColor(1, 0, 0, 1);
         gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
         
         guiCam.update();
         batcher.setProjectionMatrix(guiCam.combined);
         batcher.disableBlending();
         batcher.begin();
         batcher.draw(Assets.screenRegion, 0, 0, 480, 800);
         batcher.end();
		
	}

	/**
	 * The lifecycle and ApplicationListener hooks are empty; all of the screen's work happens in
	 * update and present.
	 */
	@Override
	public void pause () {

	}

	@Override
	public void resume () {

	}

	@Override
	public void dispose () {

	}

	@Override
	public void create () {

	}

	@Override
	public void render () {

	}

	@Override
	public void resize (int width, int height) {

	}

}
