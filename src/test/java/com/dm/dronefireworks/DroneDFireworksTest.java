package com.dm.dronefireworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Runs the wallpaper service in Robolectric; what reaches Unity is read from the log. */
@RunWith(RobolectricTestRunner.class)
public class DroneDFireworksTest {
	/**
	 * Built and created before each test; destroyingTheServiceQuitsUnity also uses it to run
	 * onDestroy.
	 */
	private ServiceController<DroneDFireworks> controller;

	@Before
	public void startService() {
		controller = Robolectric.buildService(DroneDFireworks.class).create();
	}

	/** What the Unity stand-ins logged since the last clear. */
	static List<String> unityCalls() {
		// Messages come back in log order, so equality checks on this list also check call order.
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			calls.add(item.msg);
		return calls;
	}

	static void savePreference(String key, boolean value) {
		// commit rather than apply, so the write and any Unity call it triggers are done before
		// the next assertion runs.
		RuntimeEnvironment.getApplication().getSharedPreferences(DroneDFireworks.SHARED_PREFS_NAME,
				Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}

	@Test
	public void creatingAnEngineSendsTheSavedCloudsSetting() {
		controller.get().onCreateEngine();
		// With nothing saved yet, the engine sends the default, SetClouds(true).
		assertEquals(List.of("_InputListener.SetClouds(true)"), unityCalls());

		savePreference("cloudsState", false);
		// The save also reaches the engine created above, so the log is cleared only afterwards;
		// the second engine's startup call is then all that remains.
		ShadowLog.clear();
		controller.get().onCreateEngine();
		assertEquals(List.of("_InputListener.SetClouds(false)"), unityCalls());
	}

	@Test
	public void visibilityResumesAndPausesUnity() {
		WallpaperService.Engine engine = controller.get().onCreateEngine();
		ShadowLog.clear();

		// The argument alone triggers nothing: the service also goes by the engine's reported
		// visibility, the platform field that is set by reflection below.
		engine.onVisibilityChanged(true);
		assertEquals(List.of(), unityCalls());

		ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mReportedVisible", true);
		engine.onVisibilityChanged(true);
		assertEquals(List.of("resume", "PauseMediaVolume(401)"), unityCalls());

		ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mReportedVisible", false);
		ShadowLog.clear();
		// With the engine reported hidden, both hiding it and creating a surface pause Unity,
		// giving two pause lines.
		engine.onVisibilityChanged(false);
		engine.onSurfaceCreated(null);
		assertEquals(List.of("pause", "pause"), unityCalls());
	}

	@Test
	public void settingsChangedWhileRunningReachUnity() {
		controller.get().onCreateEngine();
		ShadowLog.clear();
		// A running engine relays the edit at once, without a new engine being created.
		savePreference("cloudsState", false);
		assertEquals(List.of("_InputListener.SetClouds(false)"), unityCalls());
	}

	@Test
	public void destroyingTheServiceQuitsUnity() {
		ShadowLog.clear();
		controller.destroy();
		// contains, since destroying may log more than quit.
		assertTrue(unityCalls().contains("quit"));

		// A destroyed service no longer relays settings to the quit player.
		ShadowLog.clear();
		savePreference("cloudsState", false);
		assertEquals(List.of(), unityCalls());
	}
}
