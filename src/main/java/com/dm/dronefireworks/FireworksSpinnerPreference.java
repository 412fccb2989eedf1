/*
 * Backs the three fireworks slot spinners on the settings screen. Each slot follows the same
 * steps: restore the selection from its own SpinnerState field, then on each pick send the item id
 * as a decimal string to the Unity object "_InputListener" through SetFireworksSlot1,
 * SetFireworksSlot2 or SetFireworksSlot3, and store it back. The slots are independent, so
 * changing one never touches the others' saved index or message.
 */
package com.dm.dronefireworks;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.unity3d.player.UnityPlayer;

public class FireworksSpinnerPreference extends Preference {	
	public FireworksSpinnerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setLayoutResource(R.layout.fireworks_spinner_layout);
	}
	
	@Override
	protected void onBindView(View layout) {
		super.onBindView(layout);
		
		Spinner spinner1 = layout.findViewById(R.id.spinnerSlot1);
		
		// Until changed, this slot starts at index 0, while slots 2 and 3 start at 5 and 10, so
		// the three slots begin on different entries.
		spinner1.setSelection(SpinnerState.getSpinner1Index());
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The item id, not the position, is sent and saved, and setSelection reads the
				// saved value back as a position on the next bind.
				long spinner1Index = parent.getItemIdAtPosition(position); 
				UnityPlayer.UnitySendMessage("_InputListener", "SetFireworksSlot1", Long.toString(spinner1Index));
				SpinnerState.setSpinner1Index((int)spinner1Index);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		Spinner spinner2 = layout.findViewById(R.id.spinnerSlot2);
		spinner2.setSelection(SpinnerState.getSpinner2Index());
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				long spinner2Index = parent.getItemIdAtPosition(position); 
				UnityPlayer.UnitySendMessage("_InputListener", "SetFireworksSlot2", Long.toString(spinner2Index));
				SpinnerState.setSpinner2Index((int)spinner2Index);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		Spinner spinner3 = layout.findViewById(R.id.spinnerSlot3);
		spinner3.setSelection(SpinnerState.getSpinner3Index());
		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				long spinner3Index = parent.getItemIdAtPosition(position); 
				UnityPlayer.UnitySendMessage("_InputListener", "SetFireworksSlot3", Long.toString(spinner3Index));
				SpinnerState.setSpinner3Index((int)spinner3Index);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
