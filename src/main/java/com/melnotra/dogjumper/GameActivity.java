/*
 * Hosts the game screen: onCreate initializes the ad SDK, forces landscape, resets lives to 3 and
 * records the screen size in static fields. It then makes a SoundManager and a GamePreview as the
 * content view, and starts looped sound 5 when MenuActivity.sound is set. The static gamePause
 * flag is shared with the render thread. Back sets it and shows a pause dialog; OK clears it, and
 * Exit finishes the activity. onStop releases sound and finishes, so leaving the screen ends the
 * game.
 */
package com.melnotra.dogjumper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;

/**
 * <code>GameActivity</code> is the entry point for the actual game.
 */
public class GameActivity extends Activity 
{

	public GamePreview gamePreview;
	private SoundManager mSoundManager;
	Context context;
	public static int bgTempWidth;
	private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
	private int AD_SCREEN_RESOLUTION;
	public static int _screenHeight, _screenWidth;
	/**
	 * gamePause is read by GamePreviewThread on every loop pass, and while it is true the game
	 * neither updates nor draws.
	 */
	public static  Boolean gamePause = false , isTab = false, isHdpi = false;
	Dialog  dialog, dialog1, alert;
	private AlertDialog.Builder alertDialog;
	public static boolean isTablet = false;
	Bitmap bgTemp;
	public static WindowManager mWinMg;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		MobileCore.init(this, DEV_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
		gamePause = false;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		context = getApplicationContext();
		// Reset on each creation, so every new game starts with 3 lives whatever the last one
		// ended with.
		GamePreview.lives = 3;
		mSoundManager = new SoundManager(getBaseContext());
		mWinMg = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
	    // Stored statically so the values can be read without a reference to this activity.
	    _screenHeight = mWinMg.getDefaultDisplay().getHeight();
	     _screenWidth = mWinMg.getDefaultDisplay().getWidth();
		gamePreview = new GamePreview(this,mSoundManager);  
		setContentView(gamePreview);
		// Only widths strictly between 480 and 1024 count: for example 800 gives true, while 480
		// or 1024 give false.
		if(_screenWidth > 480 && _screenWidth < 1024)
		{
			isHdpi = true;
		}
		else
		{
			isHdpi = false;
		}
		// Created once here and reused by showGamePauseDialog, and onDestroy checks it, so it must
		// exist before either runs.
		dialog1 = new Dialog(this, R.style.FullHeightDialog);
		if(MenuActivity.sound)
		mSoundManager.playLoopedSound(5);
		
	}
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) 
	{

		super.onSaveInstanceState(savedInstanceState);	
	}
	public void startGamePanel()
	{
		
	}
	/**
	 * Returns whether the game is paused or not.
	 * @return gamePause
	 */
	public Boolean isGamePause()
	{
		return gamePause;
	}
	@Override
	public void onStop()
	{
		super.onStop();
		// Finishing here means going to the background ends the game instead of pausing it;
		// onDestroy calls release again afterwards.
		mSoundManager.release();
		this.finish();
	}
	@Override
	public void onRestart() 
	{
		super.onRestart();

	}
	@Override
	public void onStart() 
	{
		super.onStart();

	}
	@Override
	public void onResume() 
	{
		super.onResume();
		 // Runs on every resume, including the first one right after onCreate.
		 MobileCore.showOfferWall(this, null);
	}
	@Override
	public void onPause() 
	{
		System.gc();
		super.onPause();
	}
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		mSoundManager.release();
		System.gc();
		// Dismissing a dialog that is still showing keeps its window from outliving the destroyed
		// activity.
		if(dialog1.isShowing())
		{
			dialog1.dismiss();
		}


	}
	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		System.gc();
	}
	/**
	 * Checks whether running in a tablet device or not.
	 * @return tabletSize
	 */
	private boolean checkTablet() 
	{		
		boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
		return tabletSize;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Set before the dialog appears so the render thread stops advancing the model at
			// once.
			gamePause = true;
			showGamePauseDialog();
			// consumed, so the default handling doesn't finish the game behind the dialog
			return true;
		}
		return super.onKeyDown( keyCode, event);
	}  
	
	/**
	 * Shows dialog when game pause.
	 */
	 private void showGamePauseDialog()
	 {
		// Content view and listeners are set again on every pause, so the views are looked up
		// fresh each time.
		dialog1.setCancelable(true);
		//set content view for dialog
		dialog1.setContentView(R.layout.game_pause_dialog);
		//getting reference for dialog title
		TextView alertTitle = (TextView)dialog1.findViewById(R.id.textGamePauseTitle_id);
		alertTitle.setTypeface(MenuActivity.type);
		//setting text size
		alertTitle.setTextSize(25);

		//getting reference for button
		View okButton = dialog1.findViewById(R.id.okPauseBtn_id);
		//handling event for button
		okButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				if(MenuActivity.sound)
					mSoundManager.playSound(7);
				gamePause = false;
				dialog1.dismiss();
			}
		});
		//getting reference for exit button
		View exitBtn = dialog1.findViewById(R.id.exitBtn_id);
		//handling event for exit button
		exitBtn.setOnClickListener( new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				if(MenuActivity.sound)
					mSoundManager.playSound(7);
				// Finishing leads to onStop and onDestroy, which release the sound manager.
				finish();
			}


		});
		//displaying dialog
		dialog1.show();  
	}
}
