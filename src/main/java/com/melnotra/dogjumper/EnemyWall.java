package com.melnotra.dogjumper;

import android.os.SystemClock;

/**
 * One wall of a dog row. It waits off the right edge for its turn, runs left across the screen and,
 * once past -GamePreview.fireWidth, stays there until its next run.
 */
public class EnemyWall {

	private static final int[] wallImages = { R.drawable.wall1, R.drawable.wall2,
			R.drawable.wall3, R.drawable.wall4, R.drawable.wall5 };
	private static final int[] missedImages = { R.drawable.missed1, R.drawable.missed2,
			R.drawable.missed3, R.drawable.missed4, R.drawable.missed5, R.drawable.missed6,
			R.drawable.missed7 };
	// how long each animation frame shows, in milliseconds
	private static final long frameTime = 100;

	private int wait, waitLeft;
	private int yPos;
	private float xPos;
	private double speed = 100;
	private boolean running;

	/**
	 * @param wait spawn windows to let pass before each run
	 * @param row 1..4, the dog row from the bottom (Dront) to the top (Dront3)
	 */
	public EnemyWall(int wait, int row) {
		this.wait = wait;
		int[] upperLimits = { GameModel.row0_upperLimit, GameModel.row1_upperLimit,
				GameModel.row2_upperLimit, GameModel.row3_upperLimit };
		// Its bottom is level with the feet of the row's dog at rest, with the sizes that
		// GamePreview.fillBitmapCache gives the dog and the wall.
		int dogHeight = (int) (0.158 * GameActivity._screenHeight);
		int wallHeight = (int) (0.5 * dogHeight);
		// Example on a 480 px tall screen: dogHeight is 75 and wallHeight is 37, so yPos is the
		// row's limit plus yDog plus 38.
		yPos = upperLimits[row - 1] + Dront3.yDog + dogHeight - wallHeight;
		resetX();
	}

	public int getX1() {
		// This uses floor rather than a cast, so a wall just left of 0 gives -1 and not 0: -0.5
		// floors to -1.
		return (int) Math.floor(xPos);
	}

	public int getY() {
		return yPos;
	}

	public void setSpeed(double newSpeed) {
		speed = newSpeed;
	}

	/**
	 * Moves a running wall by speed x timeDelta. A waiting wall counts one window off its wait for
	 * each timeOver; when the wait runs out it starts at the right edge and returns true.
	 */
	public boolean updateWall(float timeDelta, boolean timeOver) {
		if (running) {
			xPos -= speed * timeDelta;
			// The run ends once the left edge passes -fireWidth. x is left there, not reset, until
			// the next start.
			running = getX1() >= -GamePreview.fireWidth;
			return false;
		}
		// The wait counts down only on timeOver, because && skips the decrement otherwise. A wait
		// of 1, 0 or less starts the wall at the first window.
		if (timeOver && --waitLeft <= 0) {
			xPos = GameActivity._screenWidth;
			waitLeft = wait;
			running = true;
			return true;
		}
		return false;
	}

	/** Back to waiting at the right edge with the full wait. */
	public void resetX() {
		running = false;
		xPos = GameActivity._screenWidth;
		waitLeft = wait;
	}

	public static int getWallImage() {
		return frame(wallImages);
	}

	public static int getMissedObstacleImage() {
		return frame(missedImages);
	}

	public static int getJumpedObstacleImage() {
		return R.drawable.bone;
	}

	private static int frame(int[] images) {
		// Every wall reads one clock, so all walls show the same frame. The seven missed images
		// cycle every 700 ms.
		return images[(int) (SystemClock.uptimeMillis() / frameTime % images.length)];
	}
}
