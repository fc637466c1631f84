/*
 * start follows the chain a device would: it resolves the launcher intent, builds that activity,
 * polls every 100 ms until that activity has started another one, then builds that one too. open
 * finds each activity class from the intent's component name, so the chain follows the manifest
 * rather than fixed classes. The menu's buttons are then listed recursively, and its decor view is
 * drawn into a Bitmap and written as PNG.
 */
package com.melnotra.dogjumper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game under Robolectric as Android does: the manifest's launcher activity, whose own
 * thread then opens the menu. Prints what is up and saves the menu's picture to target/menu.png.
 * Not part of the test run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameLauncher {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melnotra.dogjumper");
		Activity splash = open(launch);
		Intent next;
		// Waits with no limit, so the run hangs if the first activity never starts another.
		while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
			Thread.sleep(100);
		}
		Activity menu = open(next);
		System.out.println("splash finished: " + splash.isFinishing());
		printButtons(menu.findViewById(R.id.widget32));

		View screen = menu.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The target directory must already exist, or FileOutputStream throws.
		try (OutputStream out = new FileOutputStream("target/menu.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture of the menu: target/menu.png");
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs pending main-looper tasks so that work posted during setup is done before the
		// activity is returned.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("up: " + activity.getLocalClassName());
		return activity;
	}

	private static void printButtons(View view) {
		// ImageButtons are printed and view groups are searched in turn; any other view is
		// skipped.
		if (view instanceof ImageButton) {
			System.out.println("  button " + view.getContentDescription() + (view.isShown() ? ", showing" : ", hidden"));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
