/*
 * Backs the camera spinner on the settings screen. Each time the view is bound, it restores the
 * selection from SpinnerState. On each pick, it sends the item id as a decimal string to the Unity
 * object "_InputListener" through "SetCamera" and saves it back.
 */
package com.dm.dronefireworks;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.unity3d.player.UnityPlayer;

public class CameraSpinnerPreference extends Preference {
	
	public CameraSpinnerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setLayoutResource(R.layout.camera_spinner);
	}
	
	@Override
	protected void onBindView(View layout) {
		super.onBindView(layout);
		
		Spinner spinnerCamera = layout.findViewById(R.id.spinnerCamera);
		spinnerCamera.setSelection(SpinnerState.getSpinnerCameraIndex());
		spinnerCamera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The item id is sent and stored, not the position, and the stored value is passed
				// to setSelection as a position on the next bind.
				long spinnerCameraIndex = parent.getItemIdAtPosition(position);
				UnityPlayer.UnitySendMessage("_InputListener", "SetCamera", Long.toString(spinnerCameraIndex));
				SpinnerState.setSpinnerCameraIndex((int)spinnerCameraIndex);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
