/*
 * Backs the skybox spinner on the settings screen. The selection is restored from SpinnerState on
 * every bind. Each pick sends the item id as a decimal string to the Unity object "_InputListener"
 * through "SetSkybox".
 */
package com.dm.dronefireworks;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.unity3d.player.UnityPlayer;

public class SkySpinnerPreference extends Preference {
	
	public SkySpinnerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setLayoutResource(R.layout.skybox_spinner);
	}
	
	@Override
	protected void onBindView(View layout) {
		super.onBindView(layout);
		
		Spinner spinnerSky = layout.findViewById(R.id.spinnerSky);
		
		spinnerSky.setSelection(SpinnerState.getSpinnerSkyIndex());
		spinnerSky.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				long spinnerSkyIndex = parent.getItemIdAtPosition(position); 
				UnityPlayer.UnitySendMessage("_InputListener", "SetSkybox", Long.toString(spinnerSkyIndex));
				// Saved so that the next bind, after the view is recreated, shows this choice.
				SpinnerState.setSpinnerSkyIndex((int)spinnerSkyIndex);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
