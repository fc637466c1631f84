/*
 * Runs the game loop on a background thread for as long as mRunThread is true. On each unpaused
 * pass it advances GameModel by the elapsed seconds, draws GamePreview onto its surface canvas,
 * and sleeps to aim at about 16 ms per pass. setRunning is the only way to end the loop.
 */
package com.melnotra.dogjumper;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.Log;

/**
 * <code>GamePreviewThread</code> runs game in a background thread.
 */
class GamePreviewThread extends Thread 
{

	private long mLastTime;
	private GamePreview mGamePreview;
	/**
	 * Raw milliseconds since the last model update, written on every unpaused pass.
	 */
	public static long timeFactor;
	/**
	 * Volatile, so a setRunning(false) from another thread is seen at the next loop check.
	 */
	private volatile boolean mRunThread = false;
	 GameModel mGameModel;
	 GamePreviewThread myThread;
	 GameActivity menuGame;
	/**
	 * Constructor.
	 * @param gamePanel
	 * @param gameModel
	 */
	public GamePreviewThread(GamePreview gamePanel, GameModel gameModel) 
	{
		mGamePreview = gamePanel;
		mLastTime = SystemClock.uptimeMillis();
		mGameModel = gameModel;
		menuGame = new GameActivity();
		
	}
	
	/**
	 * Sets whether the thread is started or not
	 * @param runThread
	 */
	public void setRunning(boolean runThread) 
	{
		mRunThread = runThread;
	}
	/**
	 * Returns value of whether thread is running or not
	 * @return mRunThread
	 */
	public boolean isRunning()
	{
		return mRunThread;
	}
	

	@Override
	public void run() 
	{
		Log.i("Dog", "run()");
		Canvas c = null;
		// Reset here so the first delta counts from the start of run rather than from
		// construction.
		mLastTime = SystemClock.uptimeMillis();
		while (mRunThread) 
		{
			Log.i("Dog", "Thread i s running");
			// mLastTime is not advanced while paused, so the first delta after resuming spans the
			// whole pause and gets clamped to 0.1 s.
			if(!GameActivity.gamePause)
			{

				long now = SystemClock.uptimeMillis();
				long delta = now - mLastTime;
	
				timeFactor = delta;
				// At 12 ms or less the model is not updated and mLastTime stays put, so that time
				// carries over into the next pass.
				if(delta > 12)
				{
					float secondsDelta = (now - mLastTime)  * 0.001f;
	
					if (secondsDelta > 0.1f) 
					{
						// Caps each step: 250 ms elapsed gives 0.25 s, which is cut to 0.1 s.
						secondsDelta = 0.1f;
					}

					mLastTime = now;
					Log.i("init", "update");
					mGameModel.updateModel(secondsDelta);

				}

				// time spent updating this frame
				long end = SystemClock.uptimeMillis();
				// delta now holds only the update time, so a 5 ms update leads to an 11 ms sleep;
				// drawing time is not counted.
				delta = end - now;


				try
				{    		
					c = mGamePreview.getHolder().lockCanvas(null);
					synchronized ( mGamePreview.getHolder()) 
					{ 

						if(c == null)
						{
							Log.i("err", "thred-canvas null");
						}
						else
							mGamePreview.onDraw(c);

					}
				}

				finally 
				{
					// The canvas is posted only if the lock succeeded, and the finally block posts
					// it even if onDraw throws.
					if (c != null) 
					{   		
						mGamePreview.getHolder().unlockCanvasAndPost(c);

					}
				}
				if(delta < 16)
				{
					try { Thread.sleep(16 - delta); } catch (InterruptedException e) { /* Ignore */ }
				}
			}
		}
	}
}
