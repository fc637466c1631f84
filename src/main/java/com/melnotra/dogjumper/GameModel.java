/*
 * Holds and advances the state of a four-row runner game: four dog objects, eight obstacles (two
 * per row), a scrolling background and a power-up. Each frame, updateModel recomputes the per-row
 * jump flags, checks hits and jump results in checkLifeLost, ends touch-driven sideways movement
 * in stopSeek, moves the dogs, scrolls the background, runs any jump in checkJumpDront and
 * advances the obstacles in showObstacle. It then raises the speed every five seconds and counts
 * distance. Obstacle states live in the static obstacleHmap, and the row bands are static values
 * taken from GameActivity._screenHeight when the class loads, so the height must be set before
 * then.
 */
package com.melnotra.dogjumper;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class GameModel implements Serializable{

	private static final long serialVersionUID = 1L;
private SoundManager mSoundManager;
	/**
	 * Order matters: indexes 0-1 are built with row value 1, 2-3 with 2, 4-5 with 3 and 6-7 with
	 * 4, and showObstacle picks its launch rules by index.
	 */
	private List<EnemyWall> listEnemyWall; // hold all obstacles
	/**
	 * Static, so each new GameModel replaces the map that every other reader sees.
	 */
	public static HashMap<EnemyWall, String> obstacleHmap; // state of each obstacle
	/**
	 * Seconds left until the next 10% speed increase; reset to 5 each time it drops below zero.
	 */
	private float incSpeedTimer = 5.0f;
	private double globalGameSpeed = 100.0;
	private int distance = 0;
	/**
	 * Runs from 1 up past 2 and then drops back to 1; at speed 100 it gains 1.0 per second, so
	 * distance rises about once a second at the start.
	 */
	private double distanceMeter = 1.0;
	/**
	 * Seconds until showObstacle next lets walls start; starting at 0 opens a launch window on the
	 * first frame.
	 */
	private double timeTick = 0;

	private Dront mDront;
	private Dront1 mDront1;
	private Dront2 mDront2;
	private Dront3 mDront3;

	private PowerUp mPowerUp;
	private Background mBg;
	/**
	 * Hit-box size used in checkLifeLost: 10% of screen width by 8.6% of screen height, set in the
	 * constructor.
	 */
	int x80, y50;

	private boolean showGirl = false;
	private float girlTimer = 3.0f;

	public static String stateJump = "jump";
	public static String stateMissed = "missed";
	public static String stateNormal = "normal";
	public static String stateJumpSuccessful = "jump successful";
	/**
	 * mAnimation counts down and wraps by mAnimationHand each time it goes below zero.
	 */
	private float mAnimationHand = 0.1f, mAnimation;

	private Context context;

	private int touchX, touchY;
	private int direction = 0; // -1 :: left, 1 :: right ::0 no movement
	/**
	 * Set by setMoveOnTouch and cleared by stopSeek once the dog reaches the touch point.
	 */
	private Boolean isOnTouchMove = false;
	private Boolean jump = false;
	/**
	 * One flag per row, set on a hit in checkLifeLost and cleared here only through the setters.
	 */
	private Boolean lostLife = false, lostLife1 = false, lostLife2 = false,
			lostLife3 = false;
	/**
	 * Starts at 300 and loses 10 per frame, so a jump lasts 30 frames whatever timeDelta is.
	 */
	private float jumpTime = 0.0f;
	private int rowNo;

	/**
	 * Rows are horizontal quarter bands with row 0 at the bottom; for a height of 800, row 0 spans
	 * 600-800, row 1 400-600, row 2 200-400 and row 3 0-200. Both ends are exclusive in every test
	 * below.
	 */
	public static int row0_upperLimit = (int) (.75 * GameActivity._screenHeight);
	public static int row0_lowerLimit = GameActivity._screenHeight;
	public static int row1_upperLimit = (int) (.50 * GameActivity._screenHeight);
	public static int row1_lowerLimit = row0_upperLimit;
	public static int row2_upperLimit = (int) (.25 * GameActivity._screenHeight);
	public static int row2_lowerLimit = row1_upperLimit;
	public static int row3_upperLimit = 0;
	public static int row3_lowerLimit = row2_upperLimit;

	/**
	 * Recomputed at the start of each updateModel call: true while that dog is above its resting
	 * y.
	 */
	public static Boolean isDrontJump = false, isDrontJump1 = false,
			isDrontJump2 = false, isDrontJump3 = false;

	/**
	 * All four dogs share the one SoundManager passed in.
	 */
	public GameModel(SoundManager smgr) {
		mSoundManager=smgr;
		mDront = new Dront(mSoundManager);
		mDront1 = new Dront1(mSoundManager);
		mDront2 = new Dront2(mSoundManager);
		mDront3 = new Dront3(mSoundManager);
		mPowerUp = new PowerUp();
		mBg = new Background();
		listEnemyWall = new ArrayList<EnemyWall>();

		x80 = (int) (.1 * GameActivity._screenWidth);
		y50 = (int) (.086 * GameActivity._screenHeight);

		Random generator = new Random();
		obstacleHmap = new HashMap<EnemyWall, String>();

		// Builds two walls per row value; nextInt(9) + 1 yields a first argument from 1 to 9, and
		// every wall starts in the normal state.
		for (int i = 0; i < 8; i++) {

			if (i == 0 || i == 1) {
				EnemyWall enemy = new EnemyWall(generator.nextInt(9) + 1, 1);
				listEnemyWall.add(enemy);
				obstacleHmap.put(enemy, stateNormal);

			}

			if (i == 2 || i == 3) {
				EnemyWall enemy = new EnemyWall(generator.nextInt(9) + 1, 2);
				listEnemyWall.add(enemy);
				obstacleHmap.put(enemy, stateNormal);
			}

			if (i == 4 || i == 5) {
				EnemyWall enemy = new EnemyWall(generator.nextInt(9) + 1, 3);
				listEnemyWall.add(enemy);
				obstacleHmap.put(enemy, stateNormal);
			}

			if (i == 6 || i == 7) {
				EnemyWall enemy = new EnemyWall(generator.nextInt(9) + 1, 4);
				listEnemyWall.add(enemy);
				obstacleHmap.put(enemy, stateNormal);
			}

		}

	}

	public void initialize(Context c) {
		this.context = c;

	}

	/**
	 * Steps run in a fixed order: hit and jump checks read the dog positions from before this
	 * frame's movement and jump, and walls move only after the checks.
	 */
	public void updateModel(float timeDelta) {

		// Read once and passed on, so showObstacle and checkLifeLost walk the same count of walls.
		int size = listEnemyWall.size();
		if (mDront.getY() < Dront.yInit)
			isDrontJump = true;
		else
			isDrontJump = false;

		if (mDront1.getY() < Dront1.yInit1)
			isDrontJump1 = true;
		else
			isDrontJump1 = false;

		if (mDront2.getY() < Dront2.yInit2)
			isDrontJump2 = true;
		else
			isDrontJump2 = false;

		if (mDront3.getY() < Dront3.yInit3)
			isDrontJump3 = true;
		else
			isDrontJump3 = false;

		// Runs before any movement, so hits are judged on last frame's positions.
		checkLifeLost(size, timeDelta);

		// May clear isOnTouchMove before the switch below, so a dog that reached the touch point
		// does not move this frame.
		stopSeek();

		// Only the dog in rowNo moves, toward direction; the other three are updated with 0. If
		// rowNo matches no case, for example -1 from getRowNumber, no dog is updated this frame.
		if (isOnTouchMove) {

			switch (rowNo) {
			case 0:
				if (direction == 1)
					mDront.updateDog(timeDelta, 1);
				else if (direction == -1)
					mDront.updateDog(timeDelta, -1);

				mDront1.updateDog(timeDelta, 0);
				mDront2.updateDog(timeDelta, 0);
				mDront3.updateDog(timeDelta, 0);
				break;
			case 1:
				if (direction == 1)
					mDront1.updateDog(timeDelta, 1);
				else if (direction == -1)
					mDront1.updateDog(timeDelta, -1);

				mDront.updateDog(timeDelta, 0);
				mDront2.updateDog(timeDelta, 0);
				mDront3.updateDog(timeDelta, 0);
				break;

			case 2:
				if (direction == 1)
					mDront2.updateDog(timeDelta, 1);
				else if (direction == -1)
					mDront2.updateDog(timeDelta, -1);

				mDront.updateDog(timeDelta, 0);
				mDront1.updateDog(timeDelta, 0);
				mDront3.updateDog(timeDelta, 0);
				break;
			case 3:
				if (direction == 1)
					mDront3.updateDog(timeDelta, 1);
				else if (direction == -1)
					mDront3.updateDog(timeDelta, -1);

				mDront.updateDog(timeDelta, 0);
				mDront2.updateDog(timeDelta, 0);
				mDront1.updateDog(timeDelta, 0);
				break;

			default:
				break;

			}
		}

		else {

			mDront.updateDog(timeDelta, 0);
			mDront1.updateDog(timeDelta, 0);
			mDront2.updateDog(timeDelta, 0);
			mDront3.updateDog(timeDelta, 0);

		}

		mBg.setXPos(timeDelta);

		// Example: with a period of 0.1, mAnimation 0.02 and timeDelta 0.05, it goes to -0.03 and
		// then wraps to 0.07.
		mAnimation -= timeDelta;
		if (mAnimation < 0)
			mAnimation += mAnimationHand;

		checkJumpDront(timeDelta);
		showObstacle(size, timeDelta);

		// increment speed of game after every 5 sec and increase distance count
		incSpeedTimer -= timeDelta;

		// Speed compounds: 100, then 110 after five seconds, then 121; walls and the power-up get
		// the new value only at these steps.
		if (incSpeedTimer < 0) {
			globalGameSpeed = globalGameSpeed * 1.1;

			for (int i = 0; i < size; i++) {
				listEnemyWall.get(i).setSpeed(globalGameSpeed);
			}
			mPowerUp.setSpeed(globalGameSpeed);
			incSpeedTimer = 5.0f;

		}

		// Example: at speed 100 and timeDelta 0.016 the meter gains 0.016 per frame, so about 63
		// frames pass before distance goes up.
		distanceMeter += globalGameSpeed * timeDelta * 0.01;

		if (distanceMeter > 2) {
			distance++;
			distanceMeter = 1;
		}

	}

	/**
	 * Every 3 seconds a launch window opens in which each wall's updateWall may start it; in other
	 * frames all walls get false. Within a row, the second wall gets false when the first started
	 * this frame. Walls 4-7 share one flag, and all get false when both row 0 and row 1 started.
	 */
	private void showObstacle(int size, float timeDelta) {

		// to sync events of 2 rows all the time
		boolean row0Started = false, row1Started = false, row2or3Started = false;

		timeTick -= timeDelta;
		boolean timeOver = false;
		// Resets to a fixed 3 seconds rather than carrying over the overshoot.
		if (timeTick <= 0) {

			timeTick = 3;
			timeOver = true;
		}

		// { row 0}
		for (int i = 0; i < size; i++) {

			// A wall that has passed fireWidth beyond the left edge goes back to normal, so
			// checkLifeLost can score it again.
			if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
				obstacleHmap.put(listEnemyWall.get(i), stateNormal);

			if (i == 0) {

				boolean started = listEnemyWall.get(i).updateWall(timeDelta,
						timeOver);
				if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
					obstacleHmap.put(listEnemyWall.get(i), stateNormal);
				if (started)
					row0Started = true;
			}

			if (i == 1) {

				if (row0Started == true) {

					listEnemyWall.get(i).updateWall(timeDelta, false);
					if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
						obstacleHmap.put(listEnemyWall.get(i), stateNormal);

				} else {
					boolean started = listEnemyWall.get(i).updateWall(timeDelta,
							timeOver);
					if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
						obstacleHmap.put(listEnemyWall.get(i), stateNormal);
					if (started)
						row0Started = true;
				}
			}

			// {row 1}

			if (i == 2) {

				boolean started = listEnemyWall.get(i).updateWall(timeDelta,
						timeOver);
				if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
					obstacleHmap.put(listEnemyWall.get(i), stateNormal);
				if (started)
					row1Started = true;
			}

			if (i == 3) {

				if (row1Started == true) {

					listEnemyWall.get(i).updateWall(timeDelta, false);
					if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
						obstacleHmap.put(listEnemyWall.get(i), stateNormal);

				} else {
					boolean started = listEnemyWall.get(i).updateWall(timeDelta,
							timeOver);
					if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
						obstacleHmap.put(listEnemyWall.get(i), stateNormal);
					if (started)
						row1Started = true;
				}
			}

			// {row 2}
			if (i == 4) {

				// Rows 2 and 3 share one flag, and are also held back while both earlier rows fired
				// this frame.
				if (row0Started == true && row1Started == true) {

					// Both lower rows already started this frame, so this wall may not start.
					boolean started = listEnemyWall.get(i).updateWall(timeDelta,
							false);
					if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
						obstacleHmap.put(listEnemyWall.get(i), stateNormal);
					if (started)
						row2or3Started = true;
				} else {
					boolean started = listEnemyWall.get(i).updateWall(timeDelta,
							timeOver);
					if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
						obstacleHmap.put(listEnemyWall.get(i), stateNormal);

					if (started)
						row2or3Started = true;
				}
			}

			if (i == 5) {

				// Once any of walls 4-7 reports started this frame, the later ones in that group
				// get false.
				if (row2or3Started == true) {
					listEnemyWall.get(i).updateWall(timeDelta, false);
					if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
						obstacleHmap.put(listEnemyWall.get(i), stateNormal);

				} else {

					if (row0Started == true && row1Started == true) {
						boolean started = listEnemyWall.get(i).updateWall(
								timeDelta, false);
						if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
							obstacleHmap.put(listEnemyWall.get(i), stateNormal);
						if (started)
							row2or3Started = true;
					}

					else {

						boolean started = listEnemyWall.get(i).updateWall(
								timeDelta, timeOver);

						if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
							obstacleHmap.put(listEnemyWall.get(i), stateNormal);

						if (started)
							row2or3Started = true;

					}
				}
			}

			if (i == 6) {

				if (row2or3Started == true) {
					listEnemyWall.get(i).updateWall(timeDelta, false);
					if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
						obstacleHmap.put(listEnemyWall.get(i), stateNormal);

				} else {

					if (row0Started == true && row1Started == true) {
						boolean started = listEnemyWall.get(i).updateWall(
								timeDelta, false);
						if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
							obstacleHmap.put(listEnemyWall.get(i), stateNormal);
						if (started)
							row2or3Started = true;
					}

					else {

						boolean started = listEnemyWall.get(i).updateWall(
								timeDelta, timeOver);

						if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
							obstacleHmap.put(listEnemyWall.get(i), stateNormal);

						if (started)
							row2or3Started = true;

					}
				}
			}

			if (i == 7) {
				if (row2or3Started == true) {
					listEnemyWall.get(i).updateWall(timeDelta, false);

					if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
						obstacleHmap.put(listEnemyWall.get(i), stateNormal);
				} else {

					if (row0Started == true && row1Started == true) {
						boolean started = listEnemyWall.get(i).updateWall(
								timeDelta, false);
						if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
							obstacleHmap.put(listEnemyWall.get(i), stateNormal);
						if (started)
							row2or3Started = true;
					}

					else {

						boolean started = listEnemyWall.get(i).updateWall(
								timeDelta, timeOver);

						if (listEnemyWall.get(i).getX1() < -GamePreview.fireWidth)
							obstacleHmap.put(listEnemyWall.get(i), stateNormal);

						if (started)
							row2or3Started = true;

					}
				}
			}

		}
	}

	/**
	 * For each wall and each dog: a hit needs the wall's x1 strictly inside the dog's span from x
	 * to x + x80, vertical centres less than y50 apart and the wall still normal. A hit sets that
	 * row's lostLife flag, plays sound 1, steps the wall once more without start permission and
	 * marks it missed, so one wall counts once. Separately, a normal wall in the dog's row band
	 * becomes jump when the dog is above rest and x + 10 is past x1. It then becomes jump
	 * successful, with sound 2, when the dog's y equals its resting y again.
	 */
	private void checkLifeLost(int size, float timedelta) {

		for (int i = 0; i < size; i++) {

			if (mDront.getX() + x80 > listEnemyWall.get(i).getX1()
					&& mDront.getX() < listEnemyWall.get(i).getX1()) {

				if (mDront.getY() + y50 > listEnemyWall.get(i).getY()
						&& mDront.getY() < listEnemyWall.get(i).getY() + y50
						&& obstacleHmap.get(listEnemyWall.get(i)) == stateNormal) {
					lostLife = true;
					if (MenuActivity.sound) {
						 mSoundManager .playSound(1);
					}
					listEnemyWall.get(i).updateWall(timedelta, false);
					obstacleHmap.put(listEnemyWall.get(i), stateMissed);

				}
			}

			// row 0

			if (listEnemyWall.get(i).getY() > row0_upperLimit
					&& listEnemyWall.get(i).getY() < row0_lowerLimit
					&& obstacleHmap.get(listEnemyWall.get(i)) == stateNormal) {
				// Example: a dog at x 100 marks a wall at x1 105 once it leaves the ground,
				// because 110 > 105.
				if (mDront.getY() < Dront.yInit
						&& (mDront.getX() + 10) > listEnemyWall.get(i).getX1())
					obstacleHmap.put(listEnemyWall.get(i), stateJump);
			}

			if (listEnemyWall.get(i).getY() > row0_upperLimit
					&& listEnemyWall.get(i).getY() < row0_lowerLimit
					&& obstacleHmap.get(listEnemyWall.get(i)) == stateJump) {
				// Needs an exact match of y; checkJumpDront adds back the same yInc it took away,
				// which puts a dog that jumped from rest back on it.
				if (mDront.getY() == Dront.yInit) {
					obstacleHmap.put(listEnemyWall.get(i), stateJumpSuccessful);
					if (MenuActivity.sound) {
						
							mSoundManager .playSound(2);
					}

				}
			}

			// row 1
			if (mDront1.getX() + x80 > listEnemyWall.get(i).getX1()
					&& mDront1.getX() < listEnemyWall.get(i).getX1()) {

				if (mDront1.getY() + y50 > listEnemyWall.get(i).getY()
						&& mDront1.getY() < listEnemyWall.get(i).getY() + y50
						&& obstacleHmap.get(listEnemyWall.get(i)) == stateNormal) {

					if (MenuActivity.sound) {
						
						 mSoundManager .playSound(1);
					}
					lostLife1 = true;
					listEnemyWall.get(i).updateWall(timedelta, false);
					obstacleHmap.put(listEnemyWall.get(i), stateMissed);

				}
			}

			if (listEnemyWall.get(i).getY() > row1_upperLimit
					&& listEnemyWall.get(i).getY() < row1_lowerLimit
					&& obstacleHmap.get(listEnemyWall.get(i)) == stateNormal) {
				if (mDront1.getY() < Dront1.yInit1
						&& (mDront1.getX() + 10) > listEnemyWall.get(i).getX1())
					obstacleHmap.put(listEnemyWall.get(i), stateJump);
			}

			if (listEnemyWall.get(i).getY() > row1_upperLimit
					&& listEnemyWall.get(i).getY() < row1_lowerLimit
					&& obstacleHmap.get(listEnemyWall.get(i)) == stateJump) {
				if (mDront1.getY() == Dront1.yInit1) {
					obstacleHmap.put(listEnemyWall.get(i), stateJumpSuccessful);
					if (MenuActivity.sound) {
						 mSoundManager .playSound(2);
					}
				}
			}

			// row 2

			if (mDront2.getX() + x80 > listEnemyWall.get(i).getX1()
					&& mDront2.getX() < listEnemyWall.get(i).getX1()) {

				if (mDront2.getY() + y50 > listEnemyWall.get(i).getY()
						&& mDront2.getY() < listEnemyWall.get(i).getY() + y50
						&& obstacleHmap.get(listEnemyWall.get(i)) == stateNormal) {

					if (MenuActivity.sound) {
						 mSoundManager .playSound(1);
					}
					lostLife2 = true;
					listEnemyWall.get(i).updateWall(timedelta, false);
					obstacleHmap.put(listEnemyWall.get(i), stateMissed);

				}
			}

			if (listEnemyWall.get(i).getY() > row2_upperLimit
					&& listEnemyWall.get(i).getY() < row2_lowerLimit
					&& obstacleHmap.get(listEnemyWall.get(i)) == stateNormal) {
				if (mDront2.getY() < Dront2.yInit2
						&& (mDront2.getX() + 10) > listEnemyWall.get(i).getX1())
					obstacleHmap.put(listEnemyWall.get(i), stateJump);
			}

			if (listEnemyWall.get(i).getY() > row2_upperLimit
					&& listEnemyWall.get(i).getY() < row2_lowerLimit
					&& obstacleHmap.get(listEnemyWall.get(i)) == stateJump) {
				if (mDront2.getY() == Dront2.yInit2) {
					obstacleHmap.put(listEnemyWall.get(i), stateJumpSuccessful);
					if (MenuActivity.sound) {
						 mSoundManager .playSound(2);
					}
				}
			}

			// row 3

			if (mDront3.getX() + x80 > listEnemyWall.get(i).getX1()
					&& mDront3.getX() < listEnemyWall.get(i).getX1()) {

				if (mDront3.getY() + y50 > listEnemyWall.get(i).getY()
						&& mDront3.getY() < listEnemyWall.get(i).getY() + y50
						&& obstacleHmap.get(listEnemyWall.get(i)) == stateNormal) {

					if (MenuActivity.sound) {
						 mSoundManager .playSound(1);
					}
					lostLife3 = true;
					listEnemyWall.get(i).updateWall(timedelta, false);
					obstacleHmap.put(listEnemyWall.get(i), stateMissed);

				}
			}

			if (listEnemyWall.get(i).getY() > row3_upperLimit
					&& listEnemyWall.get(i).getY() < row3_lowerLimit
					&& obstacleHmap.get(listEnemyWall.get(i)) == stateNormal) {
				if (mDront3.getY() < Dront3.yInit3
						&& (mDront3.getX() + 10) > listEnemyWall.get(i).getX1())
					obstacleHmap.put(listEnemyWall.get(i), stateJump);
			}

			if (listEnemyWall.get(i).getY() > row3_upperLimit
					&& listEnemyWall.get(i).getY() < row3_lowerLimit
					&& obstacleHmap.get(listEnemyWall.get(i)) == stateJump) {
				if (mDront3.getY() == Dront3.yInit3) {
					obstacleHmap.put(listEnemyWall.get(i), stateJumpSuccessful);
					if (MenuActivity.sound) {
						 mSoundManager .playSound(2);
					}
				}
			}

		}

	}

	/**
	 * A jump lifts all four dogs together by yInc, then for 30 frames pushes each right by xInc,
	 * then drops them by yInc.
	 */
	private void checkJumpDront(float timeDelta) {

		int yInc = (int) (.083 * GameActivity._screenHeight);
		// The factor depends on MenuActivity._screenWidth but multiplies
		// GameActivity._screenWidth; for a width of 1080 the middle band gives 1080 * 0.00563 = 6
		// px per frame, so about 180 px over one jump.
		int xInc = (int) (GameActivity._screenWidth * 0.00163);

		if (MenuActivity._screenWidth < 600)
			xInc = (int) (GameActivity._screenWidth * 0.00163);
		else if (MenuActivity._screenWidth >= 600
				&& MenuActivity._screenWidth < 1200)
			xInc = (int) (GameActivity._screenWidth * .00563);
		else if (MenuActivity._screenWidth >= 1200)

			xInc = (int) (GameActivity._screenWidth * .01063);

		// The button flag is consumed only when no jump is running; a press during a jump stays
		// set and starts the next jump as soon as this one ends.
		if (GamePreview.isBtnClicked == true && jump == false) {
			GamePreview.isBtnClicked = false;

			jump = true;

			jumpTime = 300.0f;

			mDront.setY(mDront.getY() - yInc);
			mDront1.setY(mDront1.getY() - yInc);
			mDront2.setY(mDront2.getY() - yInc);
			mDront3.setY(mDront3.getY() - yInc);

		}

		if (jump) {
			// Fixed step per frame, not scaled by timeDelta, so the jump's duration in seconds
			// depends on frame rate.
			jumpTime -= 10.0f;
			mDront.setX(mDront.getX() + xInc);
			mDront1.setX(mDront1.getX() + xInc);
			mDront2.setX(mDront2.getX() + xInc);
			mDront3.setX(mDront3.getX() + xInc);

			if (jumpTime <= 0.0f) {

				jump = false;
				jumpTime = 0f;

				// Undoes the lift for every dog, even one that was moved vertically meanwhile.
				mDront.setY(mDront.getY() + yInc);
				mDront1.setY(mDront1.getY() + yInc);

				mDront2.setY(mDront2.getY() + yInc);

				mDront3.setY(mDront3.getY() + yInc);

			}

		}

	}

	/**
	 * Ends sideways movement once the tracked dog reaches the touch point. Moving right stops when
	 * the touch x minus xMid is at or left of the dog. Moving left stops when the dog is at or
	 * left of the touch x. Only the positions of dogs 0 and 1 are tested. Example: width 1000
	 * gives xMid 62, so a touch at 500 stops rightward movement once the dog's x reaches 438.
	 */
	private void stopSeek() {
		int xMid = (int) (0.062 * GameActivity._screenWidth);
		int[] vec = getOnTouchPosition();
		int dront0XPos = mDront.getX();

		int dront1XPos = mDront1.getX();
		if (direction == 1) {

			if (vec[0] - xMid <= dront0XPos) {
				isOnTouchMove = false;
				// Resetting the touch to (0, 0) also pushes that point into all four dogs through
				// setOnTouchPosition.
				setOnTouchPosition(0, 0);
				direction = 0;
			}

			if (vec[0] - xMid <= dront1XPos) {
				isOnTouchMove = false;
				setOnTouchPosition(0, 0);
				direction = 0;
			}

		}

		if (direction == -1) {

			if (dront0XPos <= vec[0]) {
				Log.i("dog0", "game modl set FALSE ");
				isOnTouchMove = false;
				setOnTouchPosition(0, 0);
				direction = 0;
			}

			if (dront1XPos <= vec[0]) {
				Log.i("dog0", "game modl set FALSE ");
				isOnTouchMove = false;
				setOnTouchPosition(0, 0);
				direction = 0;
			}

		}

	}

	/**
	 * Multiplies rather than replaces, so repeated calls compound; a timer of 0.5 called twice
	 * turns 0.1 into 0.025.
	 */
	public void setAnimationHand(float timer) {

		mAnimationHand = mAnimationHand * timer;

		
	}

	public boolean getShowGirl() {
		return showGirl;
	}

	public void setShowGirl(boolean b) {
		showGirl = b;
	}

	/**
	 * Only read in this class; nothing here counts it down.
	 */
	public float getGirlTimer() {
		return girlTimer;
	}

	public Background getBackground() {
		return mBg;
	}

	public int getDistance() {
		return distance;
	}

	/**
	 * Leaves distanceMeter as it is, so the next increment may come early.
	 */
	public void resetDistance() {
		distance = 0;
	}

	public boolean getLostLife() {
		return lostLife;
	}

	public void setLostLife(Boolean val) {
		this.lostLife = val;
	}

	public boolean getLostLife1() {
		return lostLife1;
	}

	public void setLostLife1(Boolean val) {
		this.lostLife1 = val;
	}

	public boolean getLostLife2() {
		return lostLife2;
	}

	public void setLostLife2(Boolean val) {
		this.lostLife2 = val;
	}

	public boolean getLostLife3() {
		return lostLife3;
	}

	public void setLostLife3(Boolean val) {
		this.lostLife3 = val;
	}

	public Dront getDront() {
		return mDront;
	}

	public Dront1 getDront1() {
		return mDront1;
	}

	public Dront2 getDront2() {
		return mDront2;
	}

	public Dront3 getDront3() {
		return mDront3;
	}

	public PowerUp getPowerUp() {
		return mPowerUp;
	}

	/**
	 * Returns the live list; changing its size changes the count updateModel passes on.
	 */
	public List<EnemyWall> getListEnemyWall() {
		return listEnemyWall;
	}

	/**
	 * Also forwards the point to every dog, so each dog sees the same touch target.
	 */
	public void setOnTouchPosition(int x, int y) {
		touchX = x;
		touchY = y;
		mDront.setOnTouchPos(touchX, touchY);
		mDront1.setOnTouchPos(touchX, touchY);
		mDront2.setOnTouchPos(touchX, touchY);
		mDront3.setOnTouchPos(touchX, touchY);
	}

	/**
	 * Returns a new array on each call, so callers cannot alter the stored touch point through it.
	 */
	private int[] getOnTouchPosition() {
		return new int[] { touchX, touchY };
	}

	private Boolean getMoveOnTouch() {
		return isOnTouchMove;
	}

	/**
	 * Sets everything updateModel needs to move one dog: whether to move, the direction (-1, 0 or
	 * 1) and which row's dog moves.
	 */
	public void setMoveOnTouch(Boolean val, int direction1, int rowNum) {
		isOnTouchMove = val;
		direction = direction1;
		rowNo = rowNum;
	}

	/**
	 * Maps the stored touch y to a row band, with -1 when it fits none. Bounds are exclusive, so
	 * for a height of 800, y 650 gives row 0 but y exactly 600 gives -1. The x value is read but
	 * not used.
	 */
	public int getRowNumber() {
		int[] arr = getOnTouchPosition();
		int i = arr[0];
		int y = arr[1];

		int row = -1;

		if (y > row0_upperLimit && y < row0_lowerLimit)
			row = 0;

		else if (y > row1_upperLimit && y < row1_lowerLimit)
			row = 1;
		else if (y > row2_upperLimit && y < row2_lowerLimit)
			row = 2;
		else if (y > row3_upperLimit && y < row3_lowerLimit)
			row = 3;

		return row;

	}

}
