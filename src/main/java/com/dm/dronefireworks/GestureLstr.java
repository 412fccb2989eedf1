package com.dm.dronefireworks;

import android.view.GestureDetector;

/**
 * Gesture listener of the wallpaper's GestureDetector. Double taps go to the OnDoubleTapListener
 * that DroneDFireworks sets, so every other gesture keeps the default handling.
 */
public class GestureLstr extends GestureDetector.SimpleOnGestureListener {
}
