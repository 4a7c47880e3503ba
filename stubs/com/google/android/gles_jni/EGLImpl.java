// Stand-in for the device's EGL driver, which Robolectric lacks (the real class binds native code):
// one display that reports one OpenGL ES 2.0 config, and no surfaces or contexts.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
	private final EGLDisplay display = new EGLDisplay() {};
	private final EGLConfig config = new EGLConfig() {};

	public EGLDisplay eglGetDisplay (Object nativeDisplay) {
		return display;
	}

	/**
	 * Reports EGL 1.4 and success for any display, where a device reports its own version.
	 */
	public boolean eglInitialize (EGLDisplay display, int[] majorMinor) {
		if (majorMinor != null) {
			majorMinor[0] = 1;
			majorMinor[1] = 4;
		}
		return true;
	}

	/**
	 * Ignores the requested attributes and always counts one config, even when no array is passed;
	 * a driver counts only the configs that match.
	 */
	public boolean eglChooseConfig (EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
		if (configs != null && size > 0) configs[0] = config;
		count[0] = 1;
		return true;
	}

	public boolean eglGetConfigs (EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
		return eglChooseConfig(display, null, configs, size, count);
	}

	/**
	 * Fails and leaves value unset for every attribute, where a driver fills in the config's value
	 * and returns true.
	 */
	public boolean eglGetConfigAttrib (EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		return false;
	}

	public boolean eglTerminate (EGLDisplay display) {
		return true;
	}

	/**
	 * Always reports success, even after the failing calls in this class; a driver reports the
	 * last call's error.
	 */
	public int eglGetError () {
		return EGL_SUCCESS;
	}

	/**
	 * No context is ever created, where a driver returns a new context for a valid config.
	 */
	public EGLContext eglCreateContext (EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
		return EGL_NO_CONTEXT;
	}

	/**
	 * No window surface is made either, where a driver returns a drawable surface.
	 */
	public EGLSurface eglCreateWindowSurface (EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
		return EGL_NO_SURFACE;
	}

	public EGLSurface eglCreatePbufferSurface (EGLDisplay display, EGLConfig config, int[] attribs) {
		return EGL_NO_SURFACE;
	}

	public EGLSurface eglCreatePixmapSurface (EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) {
		return EGL_NO_SURFACE;
	}

	public boolean eglDestroyContext (EGLDisplay display, EGLContext context) {
		return true;
	}

	public boolean eglDestroySurface (EGLDisplay display, EGLSurface surface) {
		return true;
	}

	/**
	 * Binding always fails, as there is no context or surface to bind.
	 */
	public boolean eglMakeCurrent (EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
		return false;
	}

	public EGLContext eglGetCurrentContext () {
		return EGL_NO_CONTEXT;
	}

	public EGLDisplay eglGetCurrentDisplay () {
		return display;
	}

	public EGLSurface eglGetCurrentSurface (int readDraw) {
		return EGL_NO_SURFACE;
	}

	public boolean eglQueryContext (EGLDisplay display, EGLContext context, int attribute, int[] value) {
		return false;
	}

	public boolean eglQuerySurface (EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
		return false;
	}

	public String eglQueryString (EGLDisplay display, int name) {
		return "";
	}

	/**
	 * Nothing is shown and false comes back, where a driver presents the frame.
	 */
	public boolean eglSwapBuffers (EGLDisplay display, EGLSurface surface) {
		return false;
	}

	public boolean eglCopyBuffers (EGLDisplay display, EGLSurface surface, Object pixmap) {
		return false;
	}

	public boolean eglReleaseThread () {
		return true;
	}

	public boolean eglWaitGL () {
		return true;
	}

	public boolean eglWaitNative (int engine, Object bindTarget) {
		return true;
	}
}
