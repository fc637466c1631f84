/*
 * Stand-in for the MobileCore ad SDK, an ad service that can't be had here. It holds only what the
 * game calls, logs each call and shows no ad.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {

	public enum LOG_TYPE {
		DEBUG
	}

	public enum AD_UNITS {
		ALL_UNITS
	}

	/**
	 * Ignores devHash and logType, unlike real MobileCore.
	 */
	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS adUnits) {
		Log.i("MobileCore", "stand-in: init for " + activity.getLocalClassName() + ", " + adUnits);
	}

	/** Shows no offer wall, so listener is never called. */
	public static void showOfferWall(Activity activity, Runnable listener) {
		Log.i("MobileCore", "stand-in: offer wall asked by " + activity.getLocalClassName() + ", no ad shown");
	}
}
