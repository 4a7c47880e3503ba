// Stand-in for libGDX's old JOGL desktop backend, which no registry serves: it hands the
// application on to the LWJGL3 backend in a window of the given title and size.
package com.badlogic.gdx.backends.jogl;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class JoglApplication {
	/**
	 * useGL20 is ignored, where the old JOGL backend used it to choose GL ES 2.0 over 1.x; the
	 * window takes LWJGL3's default GL setup.
	 */
	public JoglApplication (ApplicationListener listener, String title, int width, int height, boolean useGL20) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(title);
		config.setWindowedMode(width, height);
		new Lwjgl3Application(listener, config);
	}
}
