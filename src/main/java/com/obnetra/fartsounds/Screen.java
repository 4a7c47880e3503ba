/*
 * Abstract base for the game's screens: keeps the owning Game and declares per-frame update and
 * present plus lifecycle hooks.
 */
package com.obnetra.fartsounds;

public abstract class Screen {
	Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();
	
	public abstract void dispose();

}
