// Stand-in for the Unity engine's UnityPlayer: Unity is not served here. A message to a
// script is written as one log line, so that the example and the tests see what Unity receives.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	private static final String TAG = "UnityPlayer";

	public static void UnitySendMessage(String object, String method, String message) {
		Log.i(TAG, object + " " + method + " " + message);
	}
}
