// Stand-in for the engine's Lua bridge: there is no Lua here, so each call is logged under this tag.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static final String TAG = "Cocos2dxLuaJavaBridge";

	public static void callLuaGlobalFunctionWithString(String functionName, String value) {
		Log.i(TAG, functionName + ": " + value);
	}
}
