/*
 * Runs a Unity scene as an OpenGL live wallpaper. onCreate builds one UnityPlayer and one
 * renderer, which every engine from onCreateEngine reuses, and registers the service as a listener
 * on its private preferences file. Each engine configures EGL from the GLES version read in
 * onCreate and renders continuously. It pauses or resumes the shared player as visibility and
 * surfaces change. Touches go through a gesture detector whose double-tap opens the wallpaper's
 * settings activity, and any preference change re-sends the double-tap flag and cloud setting
 * through getInitPref.
 */
package com.dm.dronefireworks;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.mirage.livewallpaper.glLibrary.ConfigChooser;
import com.mirage.livewallpaper.glLibrary.ContextFactory;
import com.mirage.livewallpaper.glLibrary.GLES20Unity;
import com.mirage.livewallpaper.glLibrary.GLWallpaperService;
import com.unity3d.player.UnityPlayer;

public class DroneDFireworks extends GLWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {
	public static final String SHARED_PREFS_NAME = "DroneDFireworksLWSettings";
	
	/**
	 * This default holds until onCreate replaces it with the player's "gles_mode" setting; engines
	 * read it in their constructor, so onCreate must run first.
	 */
	private int glesVersion = 2;
	private UnityPlayer player;
	private GLES20Unity renderer;
	private SharedPreferences pPrefs;
	
	private GestureLstr gestureLstr;
	private GestureDetector gestureDetector;
	private boolean enableDoubleTap = true;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		player = new UnityPlayer(this);
		glesVersion = player.getSettings().getInt("gles_mode", 2);
		renderer = new GLES20Unity(player, glesVersion);
		gestureLstr = new GestureLstr();
		pPrefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
		pPrefs.registerOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		if(pPrefs != null)
			pPrefs.unregisterOnSharedPreferenceChangeListener(this);
		if(player != null)
			player.quit();
	}
	
	@Override
	public Engine onCreateEngine() {
		// Wallpaper engines get no touch events unless enabled, so without this onTouchEvent never
		// runs and double-tap never opens settings.
		WallpaperService.Engine myEngine = new WallpaperEngine(this);
        myEngine.setTouchEventsEnabled(true);
		return myEngine;
	}
	
	class WallpaperEngine extends GLWallpaperService.GLEngine {
		public WallpaperEngine(GLWallpaperService service) {
			super(service);
			
			setEGLContextFactory(new ContextFactory(glesVersion));
			setEGLConfigChooser(new ConfigChooser(5, 6, 5, 0, 16, 0));
	        setRenderer(renderer);
	        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
	        
	        // gestureDetector is a service field, so each new engine replaces the detector that
	        // every engine's touch events feed.
	        gestureDetector = new GestureDetector(service, gestureLstr);
	        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
	            public boolean onDoubleTap(MotionEvent motionEvent) {
	                if (enableDoubleTap) {
	                    StartActivity();
	                }
	                return false;
	            }
	            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
	                return false;
	            }
	            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
	                return false;
	            }
	        });
	        // Uses pPrefs, which onCreate sets before any engine is created.
	        getInitPref();
		}
		public void onTouchEvent(MotionEvent me) {
            gestureDetector.onTouchEvent(me);
		}
		public void onVisibilityChanged(boolean visible) {
			// Hiding always goes through. Showing goes through only when the engine already
			// reports itself visible; otherwise the whole call is dropped, base call included.
			if(isVisible() || !visible) {
				super.onVisibilityChanged(visible);
				
				if(player!= null) {
					if(visible) {
						player.resume();
						renderer.PauseMediaVolume("401");
					}
					else
						player.pause();
				}
			}
		}
		
		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			// Brings the player's paused state in line with current visibility before the base
			// class sets up the new surface.
			if(player != null)
				if(isVisible())
					player.resume();
				else
					player.pause();
			super.onSurfaceCreated(holder);
		}
	}
	
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The key is ignored, so a change to any preference re-reads and re-sends both settings.
		getInitPref();
	}
	private void getInitPref() {
        enableDoubleTap = this.pPrefs.getBoolean("doubleTap", true);
        // Sent as the text "true" or "false", with true when the key is unset.
        UnityPlayer.UnitySendMessage("_InputListener", "SetClouds", String.valueOf(this.pPrefs.getBoolean("cloudsState", true)));
    }
    public void StartActivity()
    {
        // getWallpaperInfo gives null when the current wallpaper is not a live wallpaper, and a
        // live wallpaper may declare no settings activity; in either case nothing is opened.
        WallpaperManager manager = (WallpaperManager) getSystemService(Context.WALLPAPER_SERVICE);
        WallpaperInfo info = manager.getWallpaperInfo();
        if (info != null) {
            String activityName = info.getSettingsActivity();
            if (activityName != null) {
                String packageName = info.getPackageName();
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, activityName));
                // Required because the activity is started from a Service context rather than from
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }
}
