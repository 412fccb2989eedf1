/*
 * Drives the settings activity under Robolectric and checks, through the "Unity" log that
 * DroneDFireworksTest.unityCalls reads, which messages each change sends to Unity. Each test gets
 * a freshly resumed activity with the log cleared. The clouds test first creates a service engine
 * so the checkbox change is relayed, while spinner picks are checked without one. Each pick is
 * then bound again from a new row view to show it was saved. ShadowOwnWallpaper stands in for the
 * host, so the double-tap test sees this app's wallpaper as the one set.
 */
package com.dm.dronefireworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.Spinner;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DroneDFireworksSettingsTest {
	private DroneDFireworksSettings activity;

	@Before
	public void openSettings() {
		// setup() takes the activity through create, start and resume; idling the main looper runs
		// posted work such as list layout, and clearing the log drops what that wrote so each test
		// sees only its own calls.
		activity = Robolectric.buildActivity(DroneDFireworksSettings.class).setup().get();
		ShadowLooper.idleMainLooper();
		ShadowLog.clear();
	}

	@Test
	public void uncheckingCloudsReachesTheRunningWallpaper() {
		// An engine must exist for the checkbox change to be relayed; its own startup
		// SetClouds(true) is removed by the clear below.
		Robolectric.buildService(DroneDFireworks.class).create().get().onCreateEngine();
		PreferenceScreen screen = activity.getPreferenceScreen();
		// Five rows: the pick calls use rows 2 to 4, where the fireworks, sky and camera spinners
		// sit.
		assertEquals(5, screen.getPreferenceCount());

		ShadowLog.clear();
		((CheckBoxPreference) screen.findPreference("cloudsState")).setChecked(false);
		// Equality rather than contains: unchecking must send exactly this one message.
		assertEquals(List.of("_InputListener.SetClouds(false)"), DroneDFireworksTest.unityCalls());
	}

	/** Picks an item in the row's spinner, checks what reached Unity, then binds the row anew. */
	private void pick(int row, int spinnerId, int position, String method) {
		// Scrolling the row into view and idling lays out its view, so the activity-wide
		// findViewById can reach its spinner.
		activity.getListView().setSelection(row);
		ShadowLooper.idleMainLooper();
		ShadowLog.clear();
		((Spinner) activity.findViewById(spinnerId)).setSelection(position);
		ShadowLooper.idleMainLooper();
		// The picked position is the message argument: pick(2, spinnerSlot1, 3,
		// "SetFireworksSlot1") expects "_InputListener.SetFireworksSlot1(3)"; contains lets other
		// calls be logged alongside it.
		assertTrue(DroneDFireworksTest.unityCalls().contains("_InputListener." + method + "(" + position + ")"));

		// A fresh row from getView with no convertView must show the pick again, which holds only
		// if it was stored rather than just left in the old spinner.
		Spinner rebound = activity.getPreferenceScreen().getPreference(row)
				.getView(null, activity.getListView()).findViewById(spinnerId);
		assertEquals(position, rebound.getSelectedItemPosition());
	}

	@Test
	public void fireworksPicksReachUnityAndStay() {
		// Row 2 holds three slot spinners; each pick uses a different position, so a message sent
		// for the wrong slot fails the check.
		pick(2, R.id.spinnerSlot1, 3, "SetFireworksSlot1");
		pick(2, R.id.spinnerSlot2, 7, "SetFireworksSlot2");
		pick(2, R.id.spinnerSlot3, 1, "SetFireworksSlot3");
	}

	@Test
	public void skyAndCameraPicksReachUnityAndStay() {
		pick(3, R.id.spinnerSky, 1, "SetSkybox");
		pick(4, R.id.spinnerCamera, 1, "SetCamera");
	}

	/** The host's part: the wallpaper set is this app's own, read from its manifest and XML. */
	@Implements(WallpaperManager.class)
	public static class ShadowOwnWallpaper {
		@Implementation
		protected WallpaperInfo getWallpaperInfo() throws Exception {
			Context context = RuntimeEnvironment.getApplication();
			Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.getPackageName());
			// get(0) takes the first service in this package that answers the wallpaper intent and
			// throws if the manifest declares none; WallpaperInfo then reads that service's
			// meta-data.
			return new WallpaperInfo(context, context.getPackageManager()
					.queryIntentServices(intent, PackageManager.GET_META_DATA).get(0));
		}
	}

	/**
	 * Two down/up pairs at one point: the second down comes 100 ms after the first up, inside
	 * GestureDetector's double-tap timeout, so the engine's detector reports a double tap.
	 */
	private static void doubleTap(WallpaperService.Engine engine) {
		long t = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		engine.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		engine.onTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
		engine.onTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	@Test
	@Config(shadows = ShadowOwnWallpaper.class)
	public void doubleTapOpensTheSettingsUnlessTurnedOff() {
		// Saved before the engine exists: with doubleTap off, the gesture must start no activity.
		DroneDFireworksTest.savePreference("doubleTap", false);
		WallpaperService.Engine engine = Robolectric.buildService(DroneDFireworks.class).create().get().onCreateEngine();
		doubleTap(engine);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// Turned on for the same engine, so the setting must take effect without a new one.
		DroneDFireworksTest.savePreference("doubleTap", true);
		doubleTap(engine);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(DroneDFireworksSettings.class.getName(), started.getComponent().getClassName());
		// The start comes from a service context, which Android allows only with
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
