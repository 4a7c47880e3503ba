/*
 * Desktop launcher: runs the game in a 480×800 JOGL window with no host listener.
 */
package com.obnetra.fartsounds;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class FartSoundsDesktop {
	public static void main (String[] argv) {
		new JoglApplication(new FartSounds(null), "Fart Sounds", 480, 800, false);
	}
		
		
		
}
