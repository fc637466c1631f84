/*
 * Moves a dog sprite along x on row 3 and picks its walking frame. It also owns the static yDog
 * offset that the other rows add to their own upper limits. Position is per instance here; each
 * update clamps it between xInit and backLimit and counts down any freeze.
 */
package com.melnotra.dogjumper;

import android.util.Log;

public class Dront3 {
	public static int yDog;
	public static int yInit3;
	int gridX=3;
	int gridY=0;
	private boolean freeze= false;
	private double freezeTime = 2;
	private float mAnimation;
	private float mAnimationWalk = 0.7f;
	private SoundManager mSoundManager;
	private int tempImage = R.drawable.d1;
	private int touchX, touchY;
	int xPos, yPos, xInit;
	private int speedX = 25;
	private int speedY = 300;
	
	static {
		// Computed once on class load, so GameActivity._screenHeight must be set first; at a
		// height of 1000, yDog is 83.
		yDog = (int)(0.083 * GameActivity._screenHeight);
		yInit3 = GameModel.row3_upperLimit+yDog;
	}


	public Dront3(SoundManager ms) {
		mSoundManager = ms;
		xPos = (int)(0.18*GameActivity._screenWidth);
		xInit=(int)(0.18*GameActivity._screenWidth);
		yPos = yInit3;
	}

	public int getX() {
		return xPos;
	}
	public int getY() {

		return yPos;
	}
	public void setX(int x) {
		xPos=x;
		
	}
	public void setY (int y) {
		yPos=y;
	}
	

	public void setRestartValues() {
		xPos=(int)(0.18*GameActivity._screenWidth);
		yPos = yInit3;
	}


	public void frontFreeze() {

		freeze = true;
		freezeTime = 2;
	}

	public void setAnimationWalk(float timer) {
		// Cumulative: each call multiplies the current cycle length.
		mAnimationWalk = mAnimationWalk * timer;
	}

	public int getDront3Image() {

		// A timer of 0.4 with the default 0.7 cycle is below 5/8 (0.4375) and at least 4/8 (0.35),
		// so d5 is shown.
		int image = R.drawable.d1;
		if (freeze == false) {

			if (mAnimation >= (mAnimationWalk * 8 / 8)) {// vychozi
				tempImage = R.drawable.d1;
			} else if (mAnimation >= (mAnimationWalk * 7 / 8)) {
				tempImage = R.drawable.d2;
				image = R.drawable.d2;

			} else if (mAnimation >= (mAnimationWalk * 6 / 8)) {
				tempImage = R.drawable.d3;
				image = R.drawable.d3;

			} else if (mAnimation >= (mAnimationWalk * 5 / 8)) {
				tempImage = R.drawable.d4;
				image = R.drawable.d4;

			} else if (mAnimation >= (mAnimationWalk * 4 / 8)) {
				tempImage = R.drawable.d5;
				image = R.drawable.d5;

			} else if (mAnimation >= (mAnimationWalk * 3 / 8)) {
				tempImage = R.drawable.d6;
				image = R.drawable.d6;

			}

			else if (mAnimation >= (mAnimationWalk * 2 / 8)) {
				tempImage = R.drawable.d7;
				image = R.drawable.d7;

			}

			else {
				tempImage = R.drawable.d1;
			}
		} else {
			image = tempImage;
		}
		return image;

	}

	public double getFreezeTime() {
		return this.freezeTime;

	}

	public boolean getFreeze() {
		return this.freeze;

	}

	public void updateDog(float timeDelta, int tempDirection) {// posun psa po ose x dle smeru
		int backLimit = (int)(0.65 * GameActivity._screenWidth);
		int xDogOffset = (int)(0.062 * GameActivity._screenWidth);

		mAnimation -= timeDelta;
		if (mAnimation < 0) {
			// Adds back one cycle after the countdown passes zero, restarting at the top frames.
			mAnimation += mAnimationWalk;

		}

		// A freeze holds the animation frame for freezeTime seconds.
		if (freeze) {
			freezeTime -= timeDelta;
			freeze = freezeTime > 0;
		}

		switch (tempDirection) {// smer (1=vpred, 0=normal, -1=vzad)
		case -1:
			// Touch Backward
			if (xPos > xInit) {
				// Backward speed is speedX × 80, or 2000 pixels per second, clamped at xInit.
				xPos -= (speedX *timeDelta * 80);
				if (xPos < xInit)
				{
					xPos = xInit;
				}
			} else {
				xPos = xInit;
			}
			break;
		case 0:
			// normal
			if (xPos < backLimit) {
				// Slow drift right at 25 pixels per second; the int cast drops sub-pixel steps.
				xPos += speedX *timeDelta;
				if(xPos > backLimit){xPos=backLimit;}
				
			} else {
				xPos = backLimit;
			}
			break;

		case 1:
			// Touch Forward
			if (xPos < backLimit) {
				// Only steps right while short of the target; the check below then clamps to the
				// smaller of backLimit and the target.
				if (xPos < touchX - xDogOffset) {
					xPos += (speedX *timeDelta * 80);
				}
				if (xPos > backLimit || xPos > touchX - xDogOffset) {
					xPos = Math.min(backLimit, touchX - xDogOffset);
					Log.i("touch1", "if2");

				}

			} else {

				// Already at backLimit, the dog jumps straight to a target left of it, and
				// otherwise stays at backLimit.
				if (touchX - xDogOffset < backLimit) {
					xPos = touchX - xDogOffset;

				} else {
					xPos = backLimit;

				}
				
			}
			break;
		}
		

	}

	/*
	 * Nastaveni pozice dotyku
	 */
	public void setOnTouchPos(int x, int y){
		touchX = x;
		
		touchY = y;
	}
	

}
