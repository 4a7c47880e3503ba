// Stand-in for the device's EGL context, which Robolectric lacks (the real one builds a native GL
// binding): a handle with no GL behind it.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl (long context) {
		mEGLContext = context;
	}

	/**
	 * Gives null, where the platform's context returns a GL implementation object for it.
	 */
	public GL getGL () {
		return null;
	}
}
