/*
 * Drives the libGDX game frame by frame against headless mocks for GL, audio, screen and input,
 * then checks which sounds played, which DialogListener methods ran and whether the app exited.
 * The mocks read the test's fields at call time, so a test steers a frame by setting delta, back,
 * nextFloat or a tap before calling render. setUp must run before start, which builds the game,
 * fixes its random source and draws one frame. tap then sets a click for exactly one render, and
 * start(null) runs the game with no listener.
 */
package com.obnetra.fartsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs the game through libGDX's headless backend, the test driving each frame as the host would.
 */
public class FartSoundsTest {
	/**
	 * Asset paths of the sounds played, in play order; the mock only records them.
	 */
	final List<String> played = new ArrayList<String>();
	/**
	 * Names of the DialogListener methods the game called, in order, recorded by the proxy below.
	 */
	final List<String> calls = new ArrayList<String>();
	final List<String> glCalls = new ArrayList<String>();
	/**
	 * Counts Gdx.app.exit() calls; the override only counts, so the test keeps running after an
	 * exit.
	 */
	int exits;
	/**
	 * Seconds each frame reports as elapsed: 1 unless a test changes it.
	 */
	float delta = 1;
	/**
	 * What the game's random source returns on every draw: at 0.95 a sound tap shows no ad, at
	 * 0.96 it does.
	 */
	float nextFloat = 0.95f;
	boolean touched, back;
	int touchX, touchY;
	final FartSounds.DialogListener callback = (FartSounds.DialogListener)Proxy.newProxyInstance(getClass().getClassLoader(),
		new Class[] {FartSounds.DialogListener.class}, (proxy, method, args) -> calls.add(method.getName()));

	@Before
	public void setUp () {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the headless loop from rendering on its own, so only the test's
		// render() calls move the game on.
		config.updatesPerSecond = -1;
		// Constructing the application sets Gdx.app to it, so the game's exit call reaches the
		// counting override.
		new HeadlessApplication(new ApplicationAdapter() {}, config) {
			@Override
			public void exit () {
				exits++;
			}
		};
		// Headless libGDX has no GL, plays no sound, takes no input and has a 0x0 screen: these record
		// what the game asks of them and feed it a 480x800 screen, taps, BACK and the frame's time.
		Gdx.gl = Gdx.gl20 = (GL20)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {GL20.class}, (proxy, method, args) -> {
			glCalls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
			// Shader and program status queries read 1, so compile and link checks pass.
			if (method.getName().matches("glGet(Shader|Program)iv")) ((IntBuffer)args[2]).put(0, 1);
			Class<?> type = method.getReturnType();
			// glCreate calls get handle 1 because GL uses 0 for a failed creation; other ints read
			// 0, booleans false and strings empty.
			return type == int.class ? (method.getName().startsWith("glCreate") ? 1 : 0) : type == boolean.class ? false : type == String.class ? "" : null;
		});
		Gdx.audio = new MockAudio() {
			@Override
			public Sound newSound (FileHandle file) {
				return new MockSound() {
					@Override
					public long play () {
						played.add(file.path());
						return 0;
					}
				};
			}
		};
		Gdx.graphics = new MockGraphics() {
			public int getWidth () { return 480; }
			public int getHeight () { return 800; }
			public float getDeltaTime () { return delta; }
		};
		Gdx.input = new MockInput() {
			public boolean justTouched () { return touched; }
			public int getX () { return touchX; }
			public int getY () { return touchY; }
			// Only BACK can read as held; every other key reads as up.
			public boolean isKeyPressed (int key) { return back && key == Keys.BACK; }
		};
	}

	/**
	 * Swaps MainScreen's public rand field for a Random whose nextFloat reads the test's nextFloat
	 * field at each call, so a test can change it mid-run; this fails if the start screen is not a
	 * MainScreen.
	 */
	FartSounds start (FartSounds.DialogListener callback) throws Exception {
		FartSounds game = new FartSounds(callback);
		game.create();
		Field rand = MainScreen.class.getField("rand");
		rand.setAccessible(true);
		rand.set(game.screen, new Random() {
			@Override
			public float nextFloat () {
				return nextFloat;
			}
		});
		// The first frame draws the screen before anyone can tap it.
		game.render();
		return game;
	}

	/** A click at world (x, worldY), which is window pixel (x, 800 - worldY). */
	void tap (FartSounds game, int x, int worldY) {
		touched = true;
		touchX = x;
		// Window y runs down from the top, so world row 742 is pixel 58.
		touchY = 800 - worldY;
		game.render();
		// Cleared at once so the next render sees no tap.
		touched = false;
	}

	@Test
	public void createLoadsAssetsDismissesTheDialogAndDrawsTheMainScreenOverRed () throws Exception {
		FartSounds game = start(callback);
		assertTrue(game.screen instanceof MainScreen);
		// Creating the game calls dismissPd exactly once and nothing else on the listener.
		assertEquals(Arrays.asList("dismissPd"), calls);
		// Assets.screen is expected to match the mock's 480x800 size.
		assertEquals(480, Assets.screen.getWidth());
		assertEquals(800, Assets.screen.getHeight());
		glCalls.clear();
		game.render();
		// Each frame clears to opaque red and then draws at least one glDrawElements batch.
		assertTrue(glCalls.contains("glClearColor[1.0, 0.0, 0.0, 1.0]"));
		assertTrue(glCalls.contains("glClear[" + GL20.GL_COLOR_BUFFER_BIT + "]"));
		assertTrue(glCalls.stream().anyMatch(call -> call.startsWith("glDrawElements")));
	}

	@Test
	public void eachSoundButtonPlaysItsOwnSoundAndOneTapInTwentyShowsAnAd () throws Exception {
		FartSounds game = start(callback);
		// Sound n sits at x=120 when odd and x=360 when even, in row rows[(n-1)/2]; sound 7, for
		// instance, is tapped at (120, 399).
		int[] rows = {742, 627, 509, 399, 282};
		for (int sound = 1; sound <= 10; sound++) {
			played.clear();
			tap(game, sound % 2 == 1 ? 120 : 360, rows[(sound - 1) / 2]);
			assertEquals(Arrays.asList("data/" + sound + ".ogg"), played);
		}
		played.clear();
		// x=240 on the top row is taken by sound 2's button, so the midline belongs to the
		// right-hand column.
		tap(game, 240, 742);
		assertEquals(Arrays.asList("data/2.ogg"), played);
		// Eleven taps at 0.95 called nothing beyond the start-up dismissPd.
		assertEquals(Arrays.asList("dismissPd"), calls);
		// At 0.96 the next sound tap, sound 10, also calls inAppAd.
		nextFloat = 0.96f;
		tap(game, 360, 282);
		assertEquals(Arrays.asList("dismissPd", "inAppAd"), calls);
	}

	@Test
	public void shareRateAndExitReachTheCallbackAndExitWaitsOverTwoSeconds () throws Exception {
		FartSounds game = start(callback);
		calls.clear();
		// On the bottom row at world y=165, x=80 shares while x=300 and x=175 both rate.
		tap(game, 80, 165);
		tap(game, 300, 165);
		tap(game, 175, 165);
		assertEquals(Arrays.asList("share", "rate", "rate"), calls);
		calls.clear();
		// x=400 on that row shows the wall and starts the wait before exit.
		tap(game, 400, 165);
		assertEquals(Arrays.asList("showWall"), calls);
		// With delta at 1, the three frames after the tap still find no exit, and the fourth calls
		// exit once.
		for (int frame = 0; frame < 3; frame++) game.render();
		assertEquals(0, exits);
		game.render();
		assertEquals(1, exits);
		// None of the bottom-row buttons plays a sound.
		assertTrue(played.isEmpty());
	}

	@Test
	public void backHeldOverASecondShowsTheWallAndExitsAfterRelease () throws Exception {
		FartSounds game = start(callback);
		calls.clear();
		// At 0.6 s a frame, one held frame totals 0.6 s and two total 1.2 s, past one second, so
		// the wall shows on the second frame.
		delta = 0.6f;
		back = true;
		game.render();
		game.render();
		assertEquals(Arrays.asList("showWall"), calls);
		for (int frame = 0; frame < 4; frame++) game.render();
		// Four more held frames bring two more showWall calls and no exit while BACK stays down.
		assertEquals(Arrays.asList("showWall", "showWall", "showWall"), calls);
		assertEquals(0, exits);
		back = false;
		// Within four frames of release, exit runs once.
		for (int frame = 0; frame < 4; frame++) game.render();
		assertEquals(1, exits);
	}

	@Test
	public void withoutACallbackSoundsPlayAndExitStillExits () throws Exception {
		// With a null listener, a 0.99 draw and the share, rate and exit taps must not throw; only
		// the sound plays, and x=450 on the bottom row still leads to exit four frames later.
		FartSounds game = start(null);
		nextFloat = 0.99f;
		tap(game, 120, 742);
		tap(game, 80, 165);
		tap(game, 300, 165);
		tap(game, 450, 165);
		for (int frame = 0; frame < 4; frame++) game.render();
		assertEquals(Arrays.asList("data/1.ogg"), played);
		assertEquals(1, exits);
	}

	@Test
	public void gamePassesTheHostsCallsToItsScreen () {
		List<String> screenCalls = new ArrayList<String>();
		// A bare Game whose screen logs each call shows render passing one delta to update and
		// then present, and each lifecycle call arriving once.
		Game game = new Game() {
			@Override
			public Screen getStartScreen () {
				return new Screen(this) {
					public void update (float deltaTime) { screenCalls.add("update " + deltaTime); }
					public void present (float deltaTime) { screenCalls.add("present " + deltaTime); }
					public void pause () { screenCalls.add("pause"); }
					public void resume () { screenCalls.add("resume"); }
					public void dispose () { screenCalls.add("dispose"); }
				};
			}
		};
		delta = 0.25f;
		game.create();
		game.render();
		game.pause();
		game.resume();
		game.dispose();
		assertEquals(Arrays.asList("update 0.25", "present 0.25", "pause", "resume", "dispose"), screenCalls);
	}
}
