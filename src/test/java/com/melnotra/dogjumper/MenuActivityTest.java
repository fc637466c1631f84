/*
 * Drives MenuActivity under Robolectric, one button or key per test. Sounds are checked through
 * the SoundPool shadow, dialogs through ShadowDialog, started intents through the activity's
 * shadow, and Facebook results through Toasts and saved preferences. freshProcess resets the two
 * statics MenuActivity keeps between tests, so each test starts with sound on and a new Facebook
 * object. sounds, assertLogged and text are package-level helpers that GameActivityTest reuses.
 */
package com.melnotra.dogjumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.android.Facebook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	/**
	 * Each of these must be visible and carry an image on a fresh menu.
	 */
	private static final int[] BUTTONS = { R.id.StartGame, R.id.HighScore, R.id.Help,
			R.id.shareBtn_id, R.id.fbBtn_id, R.id.soundBtn_id };

	@Before
	public void freshProcess() {
		MenuActivity.sound = true;
		// A new Facebook object holds no token, so one test's session can't leak into the next.
		MenuActivity.fb = new Facebook("YOUR_FACEBOOK_APP_ID");
	}

	private MenuActivity startMenu() {
		return Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	/** The SoundPool of an activity's SoundManager, whose shadow records what was played. */
	static ShadowSoundPool sounds(Activity activity) {
		// Reaches the private mSoundManager field and then its private mSoundPool, so renaming
		// either field breaks every sound check.
		Object manager = ReflectionHelpers.getField(activity, "mSoundManager");
		return shadowOf((SoundPool) ReflectionHelpers.getField(manager, "mSoundPool"));
	}

	static void assertLogged(String tag, String text) {
		// Passes on the first message under the tag that contains the text; otherwise it throws an
		// AssertionError naming both.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return;
			}
		}
		throw new AssertionError("no " + tag + " log with: " + text);
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void menuShowsItsButtonsAndLoopsTheMusic() {
		MenuActivity menu = startMenu();

		for (int id : BUTTONS) {
			ImageButton button = (ImageButton) menu.findViewById(id);
			assertTrue(button.isShown());
			assertNotNull(button.getDrawable());
		}
		assertLogged("MobileCore", "init");
		assertLogged("MobileCore", "offer wall");
		assertTrue(MenuActivity.bgTempWidth > 0);
		assertNotNull(MenuActivity.type);
		assertEquals(-1, sounds(menu).getResourcePlaybacks(R.raw.bg).get(0).loop);
	}

	@Test
	public void soundButtonMutesAndNothingPlaysWhileOff() {
		MenuActivity menu = startMenu();
		ShadowSoundPool sounds = sounds(menu);
		ImageButton soundButton = (ImageButton) menu.findViewById(R.id.soundBtn_id);

		// One click mutes: the flag turns off, the icon becomes the mute image, and the click
		// sound still plays.
		soundButton.performClick();
		assertFalse(MenuActivity.sound);
		assertEquals(R.drawable.mute, shadowOf(soundButton.getDrawable()).getCreatedFromResId());
		assertTrue(sounds.wasResourcePlayed(R.raw.click));

		// Once the record is cleared, a Start click must play no click, and the game must not
		// start its music while muted.
		sounds.clearPlayed();
		menu.findViewById(R.id.StartGame).performClick();
		assertFalse(sounds.wasResourcePlayed(R.raw.click));
		Activity game = Robolectric.buildActivity(GameActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		assertFalse(sounds(game).wasResourcePlayed(R.raw.bg));

		soundButton.performClick();
		assertTrue(MenuActivity.sound);
		assertEquals(R.drawable.sound, shadowOf(soundButton.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void menuBackFromAGameKeepsWorkingAfterItsSoundsWereReleased() {
		// The menu goes through pause, stop, restart, start and resume before Start is clicked,
		// and the click must still play.
		ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		controller.pause().stop().restart().start().resume();
		controller.get().findViewById(R.id.StartGame).performClick();
		assertTrue(sounds(controller.get()).wasResourcePlayed(R.raw.click));

		assertEquals(GameActivity.class.getName(),
				shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
		controller.pause().stop().destroy();
	}

	@Test
	public void helpOpensTheHelpScreenAndBackClosesIt() {
		MenuActivity menu = startMenu();
		menu.findViewById(R.id.Help).performClick();

		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		// The help text is the first child of the dialog's content view.
		ViewGroup content = (ViewGroup) help.findViewById(android.R.id.content);
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("Jump"));
		help.onBackPressed();
		assertFalse(help.isShowing());
	}

	@Test
	public void highScoresListTheThreeBestWithZeroWhereNone() {
		// Scores are written through a separate PreferencesLevel before the menu starts; the unset
		// third score must show as 0.
		PreferencesLevel preferences = new PreferencesLevel(RuntimeEnvironment.getApplication());
		preferences.setHighscore1(42);
		preferences.setHighscore2(17);
		MenuActivity menu = startMenu();
		menu.findViewById(R.id.HighScore).performClick();

		Dialog scores = ShadowDialog.getLatestDialog();
		assertTrue(scores.isShowing());
		assertEquals("42", text(scores, R.id.textScore1_id));
		assertEquals("17", text(scores, R.id.textScore2_id));
		assertEquals("0", text(scores, R.id.textScore3_id));
	}

	@Test
	public void shareOffersAPlainTextShareInAChooser() {
		MenuActivity menu = startMenu();
		menu.findViewById(R.id.shareBtn_id).performClick();

		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		// The share text itself travels inside the chooser as EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.melnotra.dogjumper"));
	}

	@Test
	public void feedbackMailGoesToTheFeedbackAddress() {
		MenuActivity menu = startMenu();
		menu.emailIntent();

		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals("Send mail...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback"));
	}

	@Test
	public void backLeavesTheMenu() {
		MenuActivity menu = startMenu();
		// true means the menu handled Back itself.
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void facebookSignsInSavesTheSessionThenPosts() {
		MenuActivity menu = startMenu();
		// With no saved session, one click must sign in, store the token and expiry in the
		// activity's private preferences, and post the feed.
		menu.findViewById(R.id.fbBtn_id).performClick();

		SharedPreferences prefs = menu.getPreferences(Context.MODE_PRIVATE);
		assertNotNull(prefs.getString("access_token", null));
		assertEquals(MenuActivity.fb.getAccessToken(), prefs.getString("access_token", null));
		assertEquals(MenuActivity.fb.getAccessExpires(), prefs.getLong("access_expires", 0));
		assertTrue(MenuActivity.fb.isSessionValid());
		assertLogged("Facebook", "feed");
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savedFacebookSessionIsRestoredAndPostsAtOnce() {
		// Activity.getPreferences names its file after the activity's local class name, here
		// "MenuActivity". An expiry of Long.MAX_VALUE keeps the session valid, so the click must
		// post while keeping the saved token.
		RuntimeEnvironment.getApplication().getSharedPreferences("MenuActivity", Context.MODE_PRIVATE)
				.edit().putString("access_token", "saved").putLong("access_expires", Long.MAX_VALUE)
				.commit();
		MenuActivity menu = startMenu();
		menu.findViewById(R.id.fbBtn_id).performClick();

		assertEquals("saved", MenuActivity.fb.getAccessToken());
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());
	}
}
