// Stand-in for the engine's network helpers: init has nothing to set up here.
package org.cocos2dx.utils;

import android.app.Activity;

public class PSNetwork {
	public static void init(Activity activity) {
	}
}
