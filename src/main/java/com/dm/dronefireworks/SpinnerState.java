/*
 * Holds the last chosen index of each settings spinner in static fields. The values last only as
 * long as the process and are shared by every preference view that reads them.
 */
package com.dm.dronefireworks;

public class SpinnerState {
	private static int spinner1index = 0;
	/**
	 * The defaults 0, 5 and 10 give the three fireworks slots different starting entries.
	 */
	private static int spinner2index = 5;
	private static int spinner3index = 10;
	private static int spinnerSkyIndex = 0;
	private static int spinnerCameraIndex = 0;
	
	public static int getSpinner1Index() {
		return spinner1index;
	}
	
	public static int getSpinner2Index() {
		return spinner2index;
	}
	
	public static int getSpinner3Index() {
		return spinner3index;
	}
	
	public static int getSpinnerSkyIndex() {
		return spinnerSkyIndex;
	}
	
	public static int getSpinnerCameraIndex() {
		return spinnerCameraIndex;
	}
	
	public static void setSpinner1Index(int index) {
		spinner1index = index;
	}
	
	public static void setSpinner2Index(int index) {
		spinner2index = index;
	}
	
	public static void setSpinner3Index(int index) {
		spinner3index = index;
	}
	
	public static void setSpinnerSkyIndex(int index) {
		spinnerSkyIndex = index;
	}
	
	public static void setSpinnerCameraIndex(int index) {
		spinnerCameraIndex = index;
	}
}
