/*
 * Moves one dog sprite along x on row 0 and chooses its animation frame. Each frame the caller
 * passes elapsed seconds and a direction to updateDog, which advances the walk timer, counts down
 * any freeze and keeps xPos between xInit (18% of screen width) and backLimit (65%). getDrontImage
 * or getDrontJumpImage then map the timer to a drawable.
 */
package com.melnotra.dogjumper;

import android.util.Log;

public class Dront {
	/**
	 * Reading Dront3.yDog runs Dront3's static initializer, so GameActivity._screenHeight must
	 * already be set when Dront is first loaded.
	 */
	public static int yInit=GameModel.row0_upperLimit+Dront3.yDog;
	public static int gridX=3;
	public static int gridY=0;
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
	


	public Dront(SoundManager ms) {
		mSoundManager = ms;
		xPos = (int)(0.18*GameActivity._screenWidth);
		xInit=(int)(0.18*GameActivity._screenWidth);
		yPos = yInit;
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
		yPos = yInit;
	}


	public void frontFreeze() {

		freeze = true;
		freezeTime = 2;
	}

	public void setAnimationWalk(float timer) {
		// Multiplies instead of setting, so calls compound: 0.7 scaled by 0.5 twice is 0.175.
		mAnimationWalk = mAnimationWalk * timer;
	}

	public int getDrontImage() {

		// Each eighth of the countdown picks a frame. With 0.7, a timer of 0.65 is at least 0.6125
		// (7/8) and gives d2, while a timer below 0.175 or at a full cycle gives d1. tempImage
		// keeps the frame for a freeze to hold.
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
	public int getDrontJumpImage(){

		// Shows d5 at or above a full cycle and d6 otherwise, while tempImage records d1, d2 or d6
		// for a freeze.
		int image = R.drawable.d6;
		if (freeze == false) {

			if (mAnimation >= (mAnimationWalk * 8 / 8)) {// vychozi
				tempImage = R.drawable.d1;
				image = R.drawable.d5;
			} else if (mAnimation >= (mAnimationWalk * 7 / 8)) {
				tempImage = R.drawable.d2;
				
			} 
			else {
				tempImage = R.drawable.d6;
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
		int skokLimit = (int)(0.45 * GameActivity._screenWidth);

		mAnimation -= timeDelta;
		
		if (mAnimation < 0) {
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
				// Backward runs at 25 × 80 = 2000 pixels per second, which is 32 pixels at 0.016
				// s, and stops at xInit.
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
				xPos += speedX *timeDelta;
				if(xPos > backLimit){xPos=backLimit;}
				
			} else {
				xPos = backLimit;
			}
			break;

		case 1:
			// Touch Forward
			if (xPos < backLimit) {
				// On a 1000-pixel screen a touch at 400 targets 338. From 180 it takes five
				// 32-pixel steps, the last clamped to 338, and a dog already past the target snaps
				// back to it.
				if (xPos < touchX - xDogOffset) {
					xPos += (speedX *timeDelta * 80);
					Log.i("dog0","if1");
				}
				if (xPos > backLimit || xPos > touchX - xDogOffset) {
					xPos = Math.min(backLimit, touchX - xDogOffset);
					Log.i("dog0","if2");
				}

			} else {

				if (touchX - xDogOffset < backLimit) {
					xPos = touchX - xDogOffset;
					Log.i("dog0","elseif1");

				} else {
					Log.i("dog0","elseif2");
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
		Log.i("move","touchy 0 " +touchY);
	}
	

}
