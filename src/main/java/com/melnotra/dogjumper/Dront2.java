/*
 * Moves a dog sprite along x on row 2, choosing a walking frame from a countdown timer and logging
 * each movement branch. Its position lives in static xPos and yPos, shared by all instances and
 * reset by each constructor, so two Dront2 objects share one position.
 */
package com.melnotra.dogjumper;

import android.util.Log;

public class Dront2 {
	/**
	 * Fixed when the class loads by adding Dront3.yDog to the row's upper limit, which forces
	 * Dront3's initializer to run first.
	 */
	public static int yInit2=GameModel.row2_upperLimit+Dront3.yDog;
	public static int gridX=3;
	public static int gridY=0;
	private boolean freeze= false;
	private double freezeTime = 2;
	private float mAnimation;
	private float mAnimationWalk = 0.7f;
	private SoundManager mSoundManager;
	private int tempImage = R.drawable.d1;
	private int touchX, touchY;
	public static int xPos, yPos;
	int xInit;
	private int speedX = 25;
	private int speedY = 300;
	


	public Dront2(SoundManager ms) {
		mSoundManager = ms;
		xPos = (int)(0.18*GameActivity._screenWidth);
		xInit=(int)(0.18*GameActivity._screenWidth);
		yPos = yInit2;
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
		yPos = yInit2;
	}


	public void frontFreeze() {

		freeze = true;
		freezeTime = 2;
	}

	public void setAnimationWalk(float timer) {
		// Compounds: calling with 2 and then 0.5 returns the cycle to 0.7.
		mAnimationWalk = mAnimationWalk * timer;
	}

	public int getDront2Image() {

		// Frames follow eighths of the cycle. At 0.7, timers from 0.6125 show d2, from 0.525 d3,
		// and so on down to d7 from 0.175. Anything lower, or a full cycle and above, shows d1.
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
			mAnimation += mAnimationWalk;

		}

		// A freeze holds the animation frame for freezeTime seconds.
		if (freeze) {
			// frontFreeze restarts this at 2 seconds, so at 0.016 s per frame the freeze lasts 125
			// frames.
			freezeTime -= timeDelta;
			freeze = freezeTime > 0;
		}

		switch (tempDirection) {// smer (1=vpred, 0=normal, -1=vzad)
		case -1:
			// Touch Backward
			Log.i("touch1","switch Backward1");
			if (xPos > xInit) {
				// Backward moves 2000 pixels per second and cannot pass xInit; at or left of xInit
				// it snaps to xInit.
				xPos -= (speedX *timeDelta * 80);
				Log.i("touch1","if1");
				if (xPos < xInit)
				{
					xPos = xInit;
					Log.i("touch1","if2");
				}
			} else {
				Log.i("touch1","else");
				xPos = xInit;
			}
			break;
		case 0:
			// normal
			Log.i("touch1","switch normal1");
			if (xPos < backLimit) {
				// The int truncation discards sub-pixel gains, so at 0.016 s (0.4 pixel) the dog
				// does not drift.
				xPos += speedX *timeDelta;
				if(xPos > backLimit){xPos=backLimit;}
				
			} else {
				xPos = backLimit;
			}
			break;

		case 1:
			// Touch Forward
			Log.i("touch1","switch Forward1");
			Log.i("touch1","touchx" + touchX);
			if (xPos < backLimit) {
				if (xPos < touchX - xDogOffset) {
					xPos += (speedX *timeDelta * 80);
					Log.i("touch1","if1");
				}
				if (xPos > backLimit || xPos > touchX - xDogOffset) {
					xPos = Math.min(backLimit, touchX - xDogOffset);
					Log.i("touch1","if2");
					
				}

			} else {

				// From backLimit or beyond, a target left of backLimit is taken in one step, even
				// below xInit.
				if (touchX - xDogOffset < backLimit) {
					xPos = touchX - xDogOffset;
					Log.i("touch1","elseif1");
					

				} else {
					xPos = backLimit;
					Log.i("touch1","elseif2");
					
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
		Log.i("move","touchy 1 " +touchY);
	}
	

}
