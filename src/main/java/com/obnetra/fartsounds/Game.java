/*
 * Forwards each host lifecycle call to the one screen it holds. render reads the frame's elapsed
 * time once and passes that same value to update and then present. create must run first, since
 * screen is null until then, and window size changes are ignored.
 */
package com.obnetra.fartsounds;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * Host-facing listener that runs one screen: the start screen, made in create().
 */
public abstract class Game implements ApplicationListener {
	Screen screen;

	public abstract Screen getStartScreen();

	@Override
	public void create () {
		screen = getStartScreen();
	}

	@Override
	public void render () {
		float deltaTime = Gdx.graphics.getDeltaTime();
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	@Override
	public void resize (int width, int height) {
	}

	@Override
	public void pause () {
		screen.pause();
	}

	@Override
	public void resume () {
		screen.resume();
	}

	@Override
	public void dispose () {
		screen.dispose();
	}
}
