/*
 * Follows the launch path end to end. The launcher intent must name SplashActivity, and the splash
 * must show its title in landscape and swallow Back. Once its thread ends, it must have started
 * MenuActivity and be finishing.
 */
package com.melnotra.dogjumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launcherSplashIgnoresBackThenOpensTheMenu() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melnotra.dogjumper");
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		assertEquals("Dog Jumper", ((TextView) content.getChildAt(0)).getText().toString());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
		// Back returns true while isFinishing stays false, so the key is used up without closing
		// the splash.
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(splash.isFinishing());

		// Joining mSplashThread waits for that thread to end, so the started intent and finishing
		// state are read only after its work is done.
		splash.mSplashThread.join();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
