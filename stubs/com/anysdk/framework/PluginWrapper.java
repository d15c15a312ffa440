// Stand-in for AnySDK's plug-in wrapper: no sign-in, payment or ad plug-ins; results are logged under this tag.
package com.anysdk.framework;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PluginWrapper {
	public static final String TAG = "PluginWrapper";

	public static void init(Context context) {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}
}
