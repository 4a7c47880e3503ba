/*
 * Answers whether a point falls inside a rectangle by delegating to libGDX's Rectangle.contains.
 */
package com.obnetra.fartsounds;

import com.badlogic.gdx.math.Rectangle;

public class OverlapTester {
	public static boolean pointInRectangle (Rectangle r, float x, float y) {
		return r.contains(x, y);
	}
}
