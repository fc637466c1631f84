/*
 * Stand-in for the Facebook SDK's Facebook class, a sign-in service that can't be had here. It holds
 * only what the game calls: it keeps the token and expiry it is given, signs the player in at once
 * (as an account already signed in on the device would), and its feed dialog posts nowhere.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class Facebook {

	/** How long a session made by authorize lasts. */
	private static final long SESSION_MILLIS = 24 * 60 * 60 * 1000L;

	private final String appId;
	private String accessToken;
	private long accessExpires;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	/** A session is valid while it holds a token that has not expired. */
	public boolean isSessionValid() {
		return accessToken != null && System.currentTimeMillis() < accessExpires;
	}

	/** Signs the player in at once with a token of its own and an expiry ahead. */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		accessToken = appId + "-" + UUID.randomUUID();
		accessExpires = System.currentTimeMillis() + SESSION_MILLIS;
		Log.i("Facebook", "stand-in: signed in for " + activity.getLocalClassName());
		// This answers onComplete at once, unlike the SDK, which first opens its sign-in screen.
		listener.onComplete(new Bundle());
	}

	/** Posts nowhere: logs what it was asked to post and answers onComplete. */
	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		Log.i("Facebook", "stand-in: " + action + " not posted: link " + parameters.getString("link")
				+ ", picture " + parameters.getString("picture"));
		listener.onComplete(new Bundle());
	}

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}
}
