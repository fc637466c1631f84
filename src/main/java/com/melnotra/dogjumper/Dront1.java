/*
 * Moves a dog sprite along x on row 1 and picks its walking frame, with the same update, clamping
 * and freeze rules as Dront. xPos and yPos are static, so every Dront1 instance and any code
 * reading Dront1.xPos share one position. Each new instance resets that position to 18% of screen
 * width.
 */
package com.melnotra.dogjumper;

import android.util.Log;

public class Dront1 {
	/**
	 * Depends on Dront3.yDog, so loading this class first initializes Dront3 from
	 * GameActivity._screenHeight.
	 */
	public static int yInit1=GameModel.row1_upperLimit+Dront3.yDog;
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
	


	public Dront1(SoundManager ms) {
		mSoundManager = ms;
		xPos = (int)(0.18*GameActivity._screenWidth);
		xInit=(int)(0.18*GameActivity._screenWidth);
		yPos = yInit1;
		Log.i("init","const dront1");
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
		yPos = yInit1;
	}


	public void frontFreeze() {

		freeze = true;
		freezeTime = 2;
	}

	public void setAnimationWalk(float timer) {
		// Scales the cycle length cumulatively; each call multiplies the current value.
		mAnimationWalk = mAnimationWalk * timer;
	}

	public int getDront1Image() {

		// The timer falls from mAnimationWalk to 0. Frames d2 to d7 cover successive eighths from
		// 7/8 down to 2/8 of the cycle, and the lowest quarter shows d1.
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
		int skokLimit = (int)(0.45 * GameActivity._screenWidth);

		mAnimation -= timeDelta;
		
		if (mAnimation < 0) {
			// Only one cycle is added back, so a delta longer than mAnimationWalk leaves the timer
			// negative, which shows as d1.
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
			Log.i("touch1","switch Backward1");
			if (xPos > xInit) {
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
				// Drift adds 25 × timeDelta and truncates to int, so frames shorter than 0.04 s
				// leave xPos unchanged.
				xPos += speedX *timeDelta;
				if(xPos > backLimit){xPos=backLimit;}
				
			} else {
				xPos = backLimit;
			}
			break;

		case 1:
			// Touch Forward
			
			if (xPos < backLimit) {
				if (xPos < touchX - xDogOffset) {
					xPos += (speedX *timeDelta * 80);
				}
				if (xPos > backLimit || xPos > touchX - xDogOffset) {
					// Clamps to the smaller of backLimit and the touch target, which can also pull
					// a dog that was right of the target back to it.
					xPos = Math.min(backLimit, touchX - xDogOffset);
					
				}

			} else {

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
		// Only touchX is read, by the forward case of updateDog.
		touchX = x;
		
		touchY = y;
	}
	

}
