// Stand-in for Unity's player, a whole engine that is not rebuilt here. It renders nothing: each
// call is written to the Android log under the tag "Unity", so a run shows what reached Unity.
package com.unity3d.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayer {
	private final Bundle settings = new Bundle();

	public UnityPlayer(Context context) {
	}

	public Bundle getSettings() {
		return settings;
	}

	public void resume() {
		Log.i("Unity", "resume");
	}

	public void pause() {
		Log.i("Unity", "pause");
	}

	public void quit() {
		Log.i("Unity", "quit");
	}

	/**
	 * Unity invokes the named method on the named GameObject; here no scene receives anything.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
