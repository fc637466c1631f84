package com.melnotra.dogjumper;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Plays the game's sounds through a SoundPool. Callers name a sound by its index: 0 jump, 1 crash,
 * 2 bone, 5 background music, 6 game over, 7 click.
 */
public class SoundManager {

	/**
	 * The zeros keep indices 5 to 7 in place. They are never loaded, so their id stays 0 and play
	 * returns 0 for them.
	 */
	private static final int[] SOUNDS = { R.raw.jump, R.raw.crash1, R.raw.bone, 0, 0,
			R.raw.bg, R.raw.game_over1, R.raw.click };

	private SoundPool mSoundPool;
	private int[] mSoundIds = new int[SOUNDS.length];
	// a looped sound asked for before it finished loading starts once it has loaded
	private int mPendingLoop;

	public SoundManager(Context context) {
		// At most four sounds play at once.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				// Status 0 is a successful load. Only the latest looped request is kept, and an
				// earlier one is dropped.
				if (sampleId == mPendingLoop && status == 0) {
					mPendingLoop = 0;
					soundPool.play(sampleId, 1f, 1f, 1, -1, 1f);
				}
			}
		});
		for (int i = 0; i < SOUNDS.length; i++) {
			if (SOUNDS[i] != 0) {
				mSoundIds[i] = mSoundPool.load(context, SOUNDS[i], 1);
			}
		}
	}

	public void playSound(int index) {
		if (mSoundPool != null) {
			mSoundPool.play(mSoundIds[index], 1f, 1f, 1, 0, 1f);
		}
	}

	/** Loops the sound until release(). */
	public void playLoopedSound(int index) {
		// play returns 0 while the sample is still loading, so the loop is left to the load
		// listener.
		if (mSoundPool != null && mSoundPool.play(mSoundIds[index], 1f, 1f, 1, -1, 1f) == 0) {
			mPendingLoop = mSoundIds[index];
		}
	}

	/** Stops and frees every sound; later calls play nothing. */
	public void release() {
		if (mSoundPool != null) {
			mSoundPool.release();
			mSoundPool = null;
		}
	}
}
