// Stand-in for the GL wallpaper library's Unity renderer. It draws nothing; PauseMediaVolume is
// written to the Android log under the tag "Unity", as the Unity stand-in does.
package com.mirage.livewallpaper.glLibrary;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.unity3d.player.UnityPlayer;

public class GLES20Unity implements GLSurfaceView.Renderer {
	public GLES20Unity(UnityPlayer player, int glesVersion) {
	}

	public void PauseMediaVolume(String value) {
		Log.i("Unity", "PauseMediaVolume(" + value + ")");
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	public void onDrawFrame(GL10 gl) {
	}
}
