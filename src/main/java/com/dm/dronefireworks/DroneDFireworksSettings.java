/*
 * Builds the preference screen from R.xml.wallpaper_settings after pointing the preference manager
 * at the wallpaper's named preferences file.
 */
package com.dm.dronefireworks;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen of the wallpaper. It writes to the preferences that DroneDFireworks listens to,
 * so each change reaches Unity while the wallpaper runs.
 */
public class DroneDFireworksSettings extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This must come before addPreferencesFromResource, or the screen's preferences bind to
		// the default file and the wallpaper never sees them.
		getPreferenceManager().setSharedPreferencesName(DroneDFireworks.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.wallpaper_settings);
	}
}
