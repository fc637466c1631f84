/*
 * Each test starts from the menu, presses Start to build GameActivity from the intent the menu
 * sent, then hands the preview its surface and drives the game one frame at a time through frame.
 * frame advances the main looper's clock by one step, waits for the game thread to take it, then
 * draws onto an off-screen Bitmap. Assertions read the game's static state (GamePreview.lives,
 * GameActivity.gamePause, GameModel.obstacleHmap), the SoundPool shadow and screen pixels. These
 * statics carry over between tests, so startGame sets MenuActivity.sound, and destroySurface tells
 * every surface callback that the surface is gone after each test.
 */
package com.melnotra.dogjumper;

import static com.melnotra.dogjumper.MenuActivityTest.sounds;
import static com.melnotra.dogjumper.MenuActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays through GameActivity with its GamePreview, GameModel and the real game loop. Robolectric's
 * surface hands out no Canvas, so each frame is drawn here onto a Bitmap after the loop has taken
 * its step, as the device's surface would be.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {

	// game time the loop takes per frame, the most it takes in one step
	private static final long STEP_MILLIS = 100;

	private MenuActivity menu;
	private GameActivity game;
	private SurfaceHolder surface;
	/**
	 * Sized like the game screen; frame draws onto it and assertDrawn reads its pixels.
	 */
	private Bitmap screen;

	@Before
	public void startGame() {
		// the paused loop logs without pause; keep the log out of memory
		ShadowLog.setCaptureLogsEnabled(false);
		// MenuActivity.sound is static and an earlier test may have muted it, while the click and
		// music checks need it on.
		MenuActivity.sound = true;
		menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(R.id.StartGame).performClick();
		game = Robolectric.buildActivity(GameActivity.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		surface = game.gamePreview.getHolder();
		// Uses GameActivity's static screen size, read only after the activity has been set up.
		screen = Bitmap.createBitmap(GameActivity._screenWidth, GameActivity._screenHeight,
				Bitmap.Config.ARGB_8888);
	}

	/**
	 * Runs after each test, and is also called partway through the first test to drop the surface
	 * before creating it again.
	 */
	@After
	public void destroySurface() {
		for (SurfaceHolder.Callback callback : shadowOf(game.gamePreview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceDestroyed(surface);
		}
	}

	private void createSurface() throws InterruptedException {
		for (SurfaceHolder.Callback callback : shadowOf(game.gamePreview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface);
		}
		// One frame is run at once so the screen already holds a drawing when the test's first
		// assertion reads it.
		frame();
	}

	/** The loop takes one step of game time, then the frame is drawn unless the game is paused. */
	private void frame() throws InterruptedException {
		// Fetched on every frame so that its state can be checked below.
		Thread loop = ReflectionHelpers.getField(game.gamePreview, "thread");
		// The step begins only once timeFactor reads 0, so the later wait for a non-zero value
		// belongs to this step and not to the one before.
		waitFor(() -> GamePreviewThread.timeFactor == 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
		// the loop has updated the model once it sleeps after taking the step
		waitFor(() -> GamePreviewThread.timeFactor != 0 && loop.getState() == Thread.State.TIMED_WAITING);
		// While paused nothing is drawn, so the Bitmap keeps the last frame.
		if (!GameActivity.gamePause) {
			// Drawing holds the holder's lock, so it can't overlap with other code that
			// synchronizes on the same holder.
			synchronized (surface) {
				game.gamePreview.onDraw(new Canvas(screen));
			}
		}
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls about once per millisecond and gives up after 500 tries without failing, so a
		// timeout shows up in the caller's next assertion instead.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(1);
		}
	}

	private void tap(int x, int y) {
		// Only a down event is sent, with no matching up.
		game.gamePreview.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(),
				MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private void pressJump() {
		// Five pixels in from the bottom-right corner, the spot these tests press to jump.
		tap(GameActivity._screenWidth - 5, GameActivity._screenHeight - 5);
	}

	private static GameModel model() {
		return GamePreview.mGameModel;
	}

	private static String state(EnemyWall wall) {
		return GameModel.obstacleHmap.get(wall);
	}

	/** The x of the dog in the wall's row. */
	private static int dogX(EnemyWall wall) {
		int y = wall.getY();
		// Larger y is lower on screen: a y below row0_upperLimit is row 0 (Dront), and each limit
		// is checked in turn. So a y between row1_upperLimit and row0_upperLimit gives index 1,
		// and a y at or above row2_upperLimit gives index 3 (Dront3).
		return dogXs()[y > GameModel.row0_upperLimit ? 0 : y > GameModel.row1_upperLimit ? 1
				: y > GameModel.row2_upperLimit ? 2 : 3];
	}

	private static int[] dogXs() {
		return new int[] { model().getDront().getX(), model().getDront1().getX(),
				model().getDront2().getX(), model().getDront3().getX() };
	}

	/** Every opaque pixel of the cached image stands on the screen at x, y. */
	private void assertDrawn(int drawable, int x, int y) {
		Bitmap image = MenuActivity.mBitMapCache.get(drawable);
		for (int i = 0; i < image.getWidth(); i += 4) {
			for (int j = 0; j < image.getHeight(); j += 4) {
				int pixel = image.getPixel(i, j);
				// Only fully opaque pixels are compared, since translucent ones blend with what is
				// behind them. Columns off either screen edge are skipped, so a wall partly
				// off-screen can still be checked. Stepping by 4 both ways samples about 1/16 of
				// the pixels.
				if (pixel >>> 24 == 0xff && x + i >= 0 && x + i < screen.getWidth()) {
					assertEquals(pixel, screen.getPixel(x + i, y + j));
				}
			}
		}
	}

	private Dialog gameOver() {
		// Pending main-looper tasks are run first, so anything the game posted there has happened
		// before the dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		return GamePreview.dialog_gameover;
	}

	@Test
	public void startOpensTheGameSurfaceWithFiveLivesAndMusic() throws InterruptedException {
		assertTrue(sounds(menu).wasResourcePlayed(R.raw.click));
		assertSame(game.gamePreview, ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
		// -1 is SoundPool's loop count for playing until stopped.
		assertEquals(-1, sounds(game).getResourcePlaybacks(R.raw.bg).get(0).loop);

		createSurface();
		assertEquals(5, GamePreview.lives);
		assertDrawn(R.drawable.five, (int) (0.65 * GameActivity._screenWidth), 0);

		// the surface goes and comes back while the game lives on
		destroySurface();
		createSurface();
		assertDrawn(R.drawable.five, (int) (0.65 * GameActivity._screenWidth), 0);
	}

	@Test
	public void wallsRunLeftInEveryRowFasterAndAGroundHitCostsALife() throws InterruptedException {
		createSurface();
		ShadowSoundPool sounds = sounds(game);
		int backgroundX = game.gamePreview.x1;
		Set<Integer> rows = new HashSet<>();
		int firstStep = 0, lastStep = 0;
		EnemyWall hit = null;
		// Plays at least 100 and at most 700 frames. It stops once walls have started in all four
		// rows, one wall has hit a dog, and that wall has run past -GamePreview.fireWidth, where
		// EnemyWall stops moving it.
		for (int f = 0; f < 700 && (rows.size() < 4 || hit == null || f < 100
				|| hit.getX1() >= -GamePreview.fireWidth); f++) {
			// Positions and missed states are taken before the frame, so each change can be tied
			// to this frame alone.
			int[] before = new int[8];
			boolean[] wasMissed = new boolean[8];
			for (int i = 0; i < 8; i++) {
				before[i] = model().getListEnemyWall().get(i).getX1();
				wasMissed[i] = state(model().getListEnemyWall().get(i)) == GameModel.stateMissed;
			}
			frame();
			int hits = 0;
			for (int i = 0; i < 8; i++) {
				EnemyWall wall = model().getListEnemyWall().get(i);
				// An x of exactly the screen width means waiting; moving left from there means the
				// wall just started, so its row is recorded.
				if (before[i] == GameActivity._screenWidth && wall.getX1() < before[i]) {
					rows.add(wall.getY());
				} else if (before[i] < GameActivity._screenWidth && before[i] > wall.getX1()
						&& state(wall) == GameModel.stateNormal) {
					lastStep = before[i] - wall.getX1();
					firstStep = firstStep == 0 ? lastStep : firstStep;
				}
				// The switch to stateMissed marks the frame a dog met the wall, and the missed
				// image must already be drawn at the wall's spot.
				if (!wasMissed[i] && state(wall) == GameModel.stateMissed) {
					hits++;
					hit = hit == null ? wall : hit;
					assertDrawn(EnemyWall.getMissedObstacleImage(), wall.getX1(), wall.getY());
				}
			}
			// each wall met on the ground costs one life, with the crash sound
			assertEquals(5 - hits, GamePreview.lives);
			// clearPlayed empties the record, so the crash check covers one frame only.
			assertEquals(hits > 0, sounds.wasResourcePlayed(R.raw.crash1));
			sounds.clearPlayed();
			// play on until every row has had its wall
			GamePreview.lives = 5;
		}
		assertEquals(4, rows.size());
		assertNotNull(hit);
		// The loop ends only after the hit wall has passed -fireWidth, and by then its state is
		// expected to read stateNormal again.
		assertEquals(GameModel.stateNormal, state(hit));
		assertTrue(lastStep > firstStep);
		assertTrue(model().getDistance() > 0);
		assertTrue(game.gamePreview.x1 != backgroundX);
	}

	@Test
	public void tapMovesOnlyThatRowsDogAndATapOutsideTheRowsMovesNone() throws InterruptedException {
		createSurface();
		int[] start = dogXs();
		// A tap exactly on row0_upperLimit falls in no row, so after two frames every dog must
		// still be within 10 pixels of its start.
		tap(GameActivity._screenWidth / 2, GameModel.row0_upperLimit);
		frame();
		frame();
		for (int i = 0; i < 4; i++) {
			assertTrue(dogXs()[i] < start[i] + 10);
		}

		// Ten pixels below row2_upperLimit is inside row 2, so only Dront2 may move far.
		tap(GameActivity._screenWidth / 2, GameModel.row2_upperLimit + 10);
		frame();
		frame();
		assertTrue(model().getDront2().getX() > start[2] + 100);
		assertTrue(model().getDront().getX() < start[0] + 20);
		assertTrue(model().getDront3().getX() < start[3] + 20);

		// a dog sent forward stops at the tap, less its offset, in every row
		int[] rowY = { GameModel.row0_upperLimit, GameModel.row1_upperLimit, GameModel.row2_upperLimit,
				GameModel.row3_upperLimit };
		for (int row = 0; row < 4; row++) {
			// Each row gets its own target, 10 pixels apart, starting 60 left of the middle.
			int x = GameActivity._screenWidth / 2 - 60 + 10 * row;
			tap(x, rowY[row] + 10);
			frame();
			// One frame is enough to arrive. Example: on a screen 800 wide, row 0 taps x = 340 and
			// the offset is (int)(0.062 × 800) = 49, so the dog must stand at 291.
			assertEquals(x - (int) (0.062 * GameActivity._screenWidth), dogXs()[row]);
		}
	}

	@Test
	public void jumpLiftsAllDogsOnceAndAWallJumpedOverTurnsIntoABone() throws InterruptedException {
		createSurface();
		EnemyWall wall = null;
		// Searches up to 600 frames for a wall in stateNormal that is 151 to 299 pixels ahead of
		// its row's dog.
		for (int f = 0; f < 600 && wall == null; f++) {
			frame();
			for (EnemyWall w : model().getListEnemyWall()) {
				int ahead = w.getX1() - dogX(w);
				// far enough to lift off before it is met, near enough to pass under the jump
				if (ahead > 150 && ahead < 300 && state(w) == GameModel.stateNormal) {
					wall = w;
				}
			}
		}
		assertNotNull(wall);
		int rest = model().getDront2().getY();
		pressJump();
		frame();
		int lifted = model().getDront2().getY();
		assertTrue(lifted < rest);
		// The other dogs are measured from their own resting y (Dront.yInit, Dront3.yInit3), so
		// equal differences mean every dog rose by the same amount in the same frame.
		assertEquals(lifted - rest, model().getDront().getY() - Dront.yInit);
		assertEquals(lifted - rest, model().getDront3().getY() - Dront3.yInit3);
		pressJump();
		frame();
		// After a second press and another frame, Dront2 must be at the same height as before.
		assertEquals(lifted, model().getDront2().getY());

		// Allows up to 60 frames for the jumped wall to reach stateJumpSuccessful, after which the
		// bone sound and image are checked.
		for (int f = 0; f < 60 && state(wall) != GameModel.stateJumpSuccessful; f++) {
			frame();
		}
		assertEquals(GameModel.stateJumpSuccessful, state(wall));
		assertTrue(sounds(game).wasResourcePlayed(R.raw.bone));
		assertDrawn(R.drawable.bone, wall.getX1(), wall.getY());
	}

	@Test
	public void backPausesTheGameOkResumesAndExitLeaves() throws InterruptedException {
		createSurface();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		game.dispatchKeyEvent(back);
		// Both down and up are sent, as a real key press would send them.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(GameActivity.gamePause);
		assertFalse(game.isFinishing());
		Dialog pause = ShadowDialog.getLatestDialog();
		assertTrue(pause.isShowing());
		assertEquals("Game Paused", text(pause, R.id.textGamePauseTitle_id));

		int[] dogs = dogXs();
		// Two seconds of looper time plus 50 ms of real time give the game thread the chance to
		// move; dog 0 must not have moved.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Thread.sleep(50);
		assertEquals(dogs[0], dogXs()[0]);

		pause.findViewById(R.id.okPauseBtn_id).performClick();
		assertFalse(GameActivity.gamePause);
		assertFalse(pause.isShowing());
		frame();
		assertTrue(dogXs()[0] > dogs[0]);

		// This time onKeyDown is called directly; the newest dialog is then the pause dialog
		// again, whose Exit button finishes the activity.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		ShadowDialog.getLatestDialog().findViewById(R.id.exitBtn_id).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void lastLifeLostEndsTheGameRetryRestartsAndOkLeaves() throws InterruptedException {
		createSurface();
		// With one life left, a single ground hit ends the game; up to 700 frames are played until
		// gamePause turns on.
		GamePreview.lives = 1;
		for (int f = 0; f < 700 && !GameActivity.gamePause; f++) {
			frame();
		}
		Dialog over = gameOver();
		int distance = model().getDistance();
		assertTrue(over.isShowing());
		assertEquals("Distance : " + distance, text(over, R.id.textGameOverScore_id));
		assertTrue(sounds(game).wasResourcePlayed(R.raw.game_over1));
		// The distance must be saved under "distance" in the "Score_file" preferences and also
		// stand as the top high score.
		assertEquals(distance, game.getSharedPreferences("Score_file", Context.MODE_PRIVATE).getInt("distance", 0));
		assertEquals(distance, MenuActivity.preferences.getHighscore1());

		over.findViewById(R.id.facebookBtn_id).performClick();
		// This is the text PostDialogListener shows from onComplete.
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());

		// Retry must give five lives, zero distance and every wall back at the right edge, as
		// EnemyWall.resetX leaves it.
		over.findViewById(R.id.retryBtn_id).performClick();
		assertFalse(over.isShowing());
		assertEquals(5, GamePreview.lives);
		assertEquals(0, model().getDistance());
		for (EnemyWall wall : model().getListEnemyWall()) {
			assertEquals(GameActivity._screenWidth, wall.getX1());
		}
		frame();
		assertFalse(GameActivity.gamePause);

		// With no lives left, the game ends on the next frame.
		GamePreview.lives = 0;
		frame();
		gameOver().findViewById(R.id.okBtn_id).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void gameOverPlacesTheDistanceInTheHighScoreTable() throws InterruptedException {
		createSurface();
		PreferencesLevel table = MenuActivity.preferences;
		// the table before a game over and after it, N standing for the distance run
		String[][] cases = { { "1,0,0", "N,1,0" }, { "1000,1,0", "1000,N,1" },
				{ "1000,500,1", "1000,500,N" }, { "1000,500,400", "1000,500,400" } };
		// Example: with 1000,1,0 and a run of N between 1 and 1000, N goes second, 1 moves to
		// third and 0 drops out. In the last case a run below 400 leaves the table as it was.
		for (String[] scores : cases) {
			String[] before = scores[0].split(",");
			table.setHighscore1(Integer.parseInt(before[0]));
			table.setHighscore2(Integer.parseInt(before[1]));
			table.setHighscore3(Integer.parseInt(before[2]));
			// Plays until the distance is at least 2, so N beats the 1 in the table; each case
			// begins from the retry of the previous case with distance 0.
			for (int f = 0; f < 100 && model().getDistance() < 2; f++) {
				frame();
			}
			GamePreview.lives = 0;
			frame();
			Dialog over = gameOver();
			assertEquals(scores[1].replace("N", String.valueOf(model().getDistance())),
					table.getHighscore1() + "," + table.getHighscore2() + "," + table.getHighscore3());
			over.findViewById(R.id.retryBtn_id).performClick();
		}
	}
}
