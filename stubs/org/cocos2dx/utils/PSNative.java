// Stand-in for the engine's native helpers: init has nothing to set up here.
package org.cocos2dx.utils;

import android.app.Activity;

public class PSNative {
	public static void init(Activity activity) {
	}
}
