/*
 * Each of the four DialogListener callbacks maps to one fixed message. Every message goes through
 * show, so each Toast uses the Context given to the constructor and the short duration.
 */
package com.melnotra.dogjumper;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Tells the player in a Toast how the Facebook feed post went.
 */
public class PostDialogListener implements Facebook.DialogListener {

	/**
	 * Needed to build every Toast, so it is kept for as long as the listener lives.
	 */
	private Context context;

	public PostDialogListener(Context context) {
		this.context = context;
	}

	@Override
	public void onComplete(Bundle values) {
		show("Posted to Facebook");
	}

	@Override
	public void onFacebookError(FacebookError e) {
		show("Facebook error: nothing was posted");
	}

	@Override
	public void onError(DialogError e) {
		show("Facebook could not be reached: nothing was posted");
	}

	@Override
	public void onCancel() {
		show("Facebook post cancelled");
	}

	private void show(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
