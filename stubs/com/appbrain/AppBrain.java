// Stand-in for the AppBrain ad SDK, which no registry serves: it only logs the call.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {
	/**
	 * The context is never read, whereas the SDK's init works from it.
	 */
	public static void init (Context context) {
		Log.i("AppBrain", "init");
	}
}
