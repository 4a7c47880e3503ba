/*
 * Static store for the one background image and ten sound clips, all loaded from internal files by
 * load(). Other classes read these fields directly, so each stays null until load() has run once.
 */
package com.obnetra.fartsounds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	public static Texture screen;
	public static TextureRegion screenRegion;
	public static Sound one, two, three, four, five, six, seven, eight, nine, ten;

	public static Texture loadTexture (String file) {
		return new Texture(Gdx.files.internal(file));
	}

	public static void load () {
		screen = loadTexture("data/screen.png");
		screen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Takes the 480×800 pixels starting at the texture's corner, the same size as the 480×800
		// camera that MainScreen draws into.
		screenRegion = new TextureRegion(screen, 0, 0, 480, 800);
		one = Gdx.audio.newSound(Gdx.files.internal("data/1.ogg"));
		two = Gdx.audio.newSound(Gdx.files.internal("data/2.ogg"));
		three = Gdx.audio.newSound(Gdx.files.internal("data/3.ogg"));
		four = Gdx.audio.newSound(Gdx.files.internal("data/4.ogg"));
		five = Gdx.audio.newSound(Gdx.files.internal("data/5.ogg"));
		six = Gdx.audio.newSound(Gdx.files.internal("data/6.ogg"));
		seven = Gdx.audio.newSound(Gdx.files.internal("data/7.ogg"));
		eight = Gdx.audio.newSound(Gdx.files.internal("data/8.ogg"));
		nine = Gdx.audio.newSound(Gdx.files.internal("data/9.ogg"));
		ten = Gdx.audio.newSound(Gdx.files.internal("data/10.ogg"));
	}
}
