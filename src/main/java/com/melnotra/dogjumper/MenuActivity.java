/*
 * Runs the main menu: onCreate locks landscape, starts the ad SDK, records the display size and a
 * sampled background bitmap in static fields, loads the typeface and the score preferences,
 * restores any stored Facebook token and makes this activity the click listener of six buttons.
 * onClick plays a click sound when sound is on, then starts the game, opens a dialog, a share
 * chooser or the Facebook feed, or toggles sound. The SoundManager is released in onStop, rebuilt
 * in onRestart and released again in onDestroy. The three dialogs are built once in onCreate and
 * reused on every press.
 */
package com.melnotra.dogjumper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.ironsource.mobilcore.MobileCore;

import java.util.HashMap;
import java.util.Map;

public class MenuActivity extends Activity implements View.OnClickListener {
	
	private ImageButton mStartGameButton;
	private ImageButton mHighScoreButton;
	private ImageButton HelpBtn;
	private ImageButton soundBtn;
	private ImageButton fbBtn;
	private ImageButton googlePlusBtn;
	private ImageButton shareBtn;
	/**
	 * Set in onCreate and applied to the high-score dialog text, so it is null until some instance
	 * has run onCreate.
	 */
	public static Typeface type;
	private  SoundManager mSoundManager;
	Dialog dialog1;
	Dialog dialog2;
	Dialog dialog3;
	public  long endTime;
	public  long startTime;
	public  long totalSessionTime;
	/**
	 * Display size in pixels as read from the default display in onCreate; the static fields stay
	 * 0 until then and take the values of the latest created instance.
	 */
	public static int _screenWidth;
	public static int _screenHeight;
	public static int bgTempWidth;
	public static PreferencesLevel preferences;
	Bitmap bmap;
	Bitmap bgTemp;
	/**
	 * Decoded in onCreate and also put in mBitMapCache under R.drawable.bg; onCreate and the Back
	 * key set this reference to null.
	 */
	public static Bitmap bgTemp1 = null;
	/**
	 * Static, so a toggle outlives this activity within the process; checked before every click
	 * sound and before the looped sound in onCreate.
	 */
	public static Boolean sound = true;
	public static Boolean isRestart = false;
    /**
     * Created once when the class loads; onCreate restores its token and expiry from mPrefs, and
     * ShowFacebook checks its session.
     */
    public static Facebook  fb = new Facebook("YOUR_FACEBOOK_APP_ID");
    public static WindowManager mWinMg;
    /**
     * Activity-private preferences for the Facebook token and expiry, assigned in onCreate, which
     * ShowFacebook's success callback relies on.
     */
    public static SharedPreferences mPrefs;
    /**
     * Replaced by a new map in every onCreate, so only the background put by the latest onCreate
     * remains in it.
     */
    public static  Map<Integer, Bitmap> mBitMapCache = new HashMap<Integer, Bitmap>();
    Intent intent;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Both references are cleared before the fresh decode, so a failed decode leaves bgTemp1
        // null rather than a bitmap from an earlier instance.
        bgTemp =null;
        bgTemp1 = null;
        
        // DEV_HASH is an instance field set during construction, so it already holds its value
        // here although it is declared at the end of the class.
        MobileCore.init(this, DEV_HASH,  MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
    	// show the offer wall
    	MobileCore.showOfferWall(this, null);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);					

        Animation OvershootZoomAnimation = AnimationUtils.loadAnimation(MenuActivity.this, R.anim.overshoot);
		OvershootZoomAnimation.reset();
		Animation SwingAnimation = AnimationUtils.loadAnimation(MenuActivity.this, R.anim.translatealpha);
		SwingAnimation.reset();
		
        mStartGameButton = (ImageButton) findViewById(R.id.StartGame);
        mHighScoreButton = (ImageButton) findViewById(R.id.HighScore);
        
     
      
        shareBtn = (ImageButton)findViewById(R.id.shareBtn_id);
        soundBtn = (ImageButton)findViewById(R.id.soundBtn_id);
        fbBtn = (ImageButton)findViewById(R.id.fbBtn_id);
        HelpBtn = (ImageButton)findViewById(R.id.Help);
       
       
        dialog1 = new Dialog(MenuActivity.this, R.style.FullHeightDialog);
		dialog2 = new Dialog(MenuActivity.this, R.style.FullHeightDialog);
		dialog3 = new Dialog(MenuActivity.this, R.style.FullHeightDialog);
      
        // Create a sound manager
        
     
       mSoundManager = new SoundManager(getBaseContext());
       
        System.gc();
      //Get a reference to the WindowMgr
		mWinMg = (WindowManager) getSystemService(WINDOW_SERVICE);
		
		_screenHeight = mWinMg.getDefaultDisplay().getHeight();
		_screenWidth = mWinMg.getDefaultDisplay().getWidth();
				
		Log.i("dim", "ht"+_screenHeight);
		Log.i("dim", "wd"+_screenWidth);
        mBitMapCache = new HashMap<Integer, Bitmap>();
		
		
		// A decode that returns null makes getWidth throw; the exception is only printed, leaving
		// bgTemp1 null and bgTempWidth at its earlier value.
		try {
			
			 System.gc();
		     bgTemp1 = decodeSampledBitmapFromResource(getResources(), R.drawable.bg, 1068, _screenHeight);
			 
			 mBitMapCache.put(R.drawable.bg, bgTemp1);
			 System.gc();
			 bgTempWidth = bgTemp1.getWidth();
		}
		
		catch (Exception e) {
			e.printStackTrace();
		}
		
		preferences = new PreferencesLevel(getApplicationContext());

		type = Typeface.createFromAsset(getAssets(),
                "fonts/Imprint-MT-Shadow-Regular.ttf");
		       

        mStartGameButton.setOnClickListener(this);
        mHighScoreButton.setOnClickListener(this);
        
        HelpBtn.setOnClickListener(this);
        soundBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        fbBtn.setOnClickListener(this);
      
      
        // The image mirrors the static flag, which an earlier instance may have toggled.
        if(sound){
        	soundBtn.setImageResource(R.drawable.sound);
        }
        else
        {
        	soundBtn.setImageResource(R.drawable.mute);
        }
        							
						
						if(sound){
							mSoundManager.playLoopedSound(5);
						}										 
        						
        
        
        // Reads this activity's own preference file, not the PreferencesLevel file; a missing
        // token reads as null and a missing expiry as 0, and either case leaves the Facebook
        // object's value untouched.
        mPrefs = getPreferences(MODE_PRIVATE);
		String access_token = mPrefs.getString("access_token", null);
		long expires = mPrefs.getLong("access_expires", 0);
		if (access_token != null) {
			fb.setAccessToken(access_token);

		}
		if (expires != 0) {
			fb.setAccessExpires(expires);
		}
    }
    
    @Override
    public void onRestart()
    {
    	super.onRestart();
    	// onStop released the sounds
    	mSoundManager = new SoundManager(getBaseContext());
    }
    
    @Override
    public void onStart() {

        super.onStart();
        // Start of the span that onStop logs in seconds.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
 		// show the offer wall
    	MobileCore.showOfferWall(this, null);
        super.onResume();
       
    }

	@Override
	public void onPause() {
		super.onPause();
		
		System.gc();
	}

    @Override
    public void onStop() {
        super.onStop();
        // Sound resources are released on every stop and made again in onRestart; onDestroy calls
        // release again.
        mSoundManager.release();
        endTime = System.currentTimeMillis();
		// The time since onStart. Dividing by 1000 turns milliseconds into seconds, for example
		// 90500 ms becomes 90.
		totalSessionTime = endTime - startTime;
		totalSessionTime = totalSessionTime / 1000;
		Log.i("session", totalSessionTime + " ");
		System.gc();
    }
    
    @Override
    public void onLowMemory() {
        super.onLowMemory();
                 
        System.gc();
    }
    
    @Override
    public void onDestroy() {
    	// Releases again after onStop's release; showing dialogs are dismissed before
    	// super.onDestroy so no dialog window stays attached to the ending activity.
    	mSoundManager.release();
    	if(dialog1.isShowing()){
    		dialog1.dismiss();
        }
        if(dialog2.isShowing()){
        	dialog2.dismiss();
        }
        if(dialog3.isShowing()){
        	dialog3.dismiss();
        }
        
      
    	bgTemp=null;
    	
		System.gc();
	
		
		super.onDestroy();
	}

    
    /**
     * Re-sets the help layout on each call and shows it with its own window animation;
     * setCancelable lets Back close it.
     */
    private void ShowHelpDialog()
    {
		dialog3.setCancelable(true);
		dialog3.setContentView(R.layout.help_screen);		
		dialog3.getWindow().getAttributes().windowAnimations = R.style.HelpDialogAnimation;
		dialog3.show();
    }
    
 /**
  * Scores are read from preferences each time the dialog opens, so a newly saved score shows on
  * the next open and an absent one shows as 0. The seven text views need the typeface that
  * onCreate loads.
  */
 private void showHighScoreDialog()
    {
    		dialog1.setCancelable(true);
    		dialog1.setContentView(R.layout.highscore_dialog);
    		dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    		
    		TextView h1 = (TextView)dialog1.findViewById(R.id.textScore1_id);
    		TextView h2 = (TextView)dialog1.findViewById(R.id.textScore2_id);
    		TextView h3 = (TextView)dialog1.findViewById(R.id.textScore3_id);
    		TextView h4 = (TextView)dialog1.findViewById(R.id.gameover_id);
    		TextView h5 = (TextView)dialog1.findViewById(R.id.gameover1_id);
    		TextView h6 = (TextView)dialog1.findViewById(R.id.gameover2_id);
    		TextView h7 = (TextView)dialog1.findViewById(R.id.gameover3_id);
    		
    		h1.setTypeface(type);
    		h1.setTextSize(22);
    		h2.setTypeface(type);
    		h2.setTextSize(22);
    		h3.setTypeface(type);
    		h3.setTextSize(22);
    		h4.setTypeface(type);
    		h4.setTextSize(25);
    		h5.setTypeface(type);
    		h5.setTextSize(22);
    		h6.setTypeface(type);
    		h6.setTextSize(22);
    		h7.setTypeface(type);
    		h7.setTextSize(22);
    		
    		h1.setText(String.valueOf(preferences.getHighscore1()));
    		h2.setText(String.valueOf(preferences.getHighscore2()));
    		h3.setText(String.valueOf(preferences.getHighscore3()));
    		

    		dialog1.show();
    }
    		  
    
  
    /**
     * Opens a chooser of apps that handle ACTION_SEND, with the feedback address, subject and body
     * already filled in.
     */
    public void emailIntent(){
    	Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("plain/text");
		email.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
		email.putExtra(Intent.EXTRA_SUBJECT, "Feedback for City Street Runner:Dog Run");
		email.putExtra(Intent.EXTRA_TEXT, "Insert your feedback");
		startActivity(Intent.createChooser(email, "Send mail..."));

    }
    
    public void shareIt() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Download this fun app and  with the following link: https://market.android./details?id=com.melnotra.dogjumper";
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Awesome Android App");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
    
    /**
     * Decodes twice: the first decode fills options.outWidth and outHeight and keeps the bitmap in
     * bmap, whose width is then passed as the required width; the second decode applies the
     * computed sample size with the same purgeable options.
     */
    public Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
			int reqWidth, int reqHeight) {

		// First full decode to read the bitmap's dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = false; // Disable Dithering mode
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inInputShareable = true; // Which kind of reference will be used
											// to recover the Bitmap data after
											// being clear, when it will be used
											// in the future
		options.inTempStorage = new byte[32 * 1024];
		// inJustDecodeBounds is never set true, so this is a full decode; a null result throws on
		// getWidth, which the try block in onCreate catches.
		bmap = BitmapFactory.decodeResource(res, resId, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, bmap.getWidth(),
				reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		// Returns a new bitmap; bmap still holds the first full-size one.
		return BitmapFactory.decodeResource(res, resId, options);

	}
    
    /**
     * Returns 1 when the image fits within both bounds; otherwise divides the image's shorter side
     * by the matching requested side and rounds to the nearest whole number. Example: outWidth
     * 2136, outHeight 960, reqHeight 480 takes the height branch, and 960/480 gives 2; an
     * outHeight of 700 gives 1.458, which rounds to 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and
			// width
			if (width > height)
				inSampleSize = Math.round((float) height / (float) reqHeight);
			else
				inSampleSize = Math.round((float) width / (float) reqWidth);
		}

		return inSampleSize;
	}
    
  
    
    /**
     * Without a valid session it authorizes with no extra permissions and, on success, saves the
     * new token and expiry before opening the feed dialog; with a valid session it opens the same
     * dialog at once. An authorization error or cancel ends with nothing posted.
     */
    public void ShowFacebook()
	{ 
    	Log.i("showfb", " fb");
		if(!fb.isSessionValid())
		{
			Log.i(" IF fb session","valid");
			   fb.authorize(this, new String[] {}, new Facebook.DialogListener() {
				   
					@Override
					public void onComplete(Bundle values) {
						SharedPreferences.Editor editor = mPrefs.edit();
						editor.putString("access_token", fb.getAccessToken());
						editor.putLong("access_expires", fb.getAccessExpires());
						// commit writes synchronously, so the token is stored before the feed
						// dialog opens.
						editor.commit();
						
						Bundle parameters = new Bundle();
				    	  parameters.putString ("to","");
				    	  parameters.putString ("link", "https://play.google./store/apps/details?id=com.melnotra.dogjumper");
				    	  parameters.putString ("picture", "http://media.example/images/runner.png");				    				    	 
				    	  fb.dialog(MenuActivity.this, "feed", parameters, new PostDialogListener(getApplicationContext()));
					}

					@Override
					public void onFacebookError(FacebookError e) {
					}

					@Override
					public void onCancel() {
					}

					@Override
					public void onError(DialogError e) {
					}
					   });

						
		}
		else
		{
	    	  Bundle parameters = new Bundle();
		    	  parameters.putString ("to","");
		    	  parameters.putString ("link", "https://play.google./store/apps/details?id=com.melnotra.dogjumper");
		    	  parameters.putString ("picture", "http://media.example/images/runner.png");				    				    	 
		    	  fb.dialog(MenuActivity.this, "feed", parameters, new PostDialogListener(getApplicationContext()));
		}
	
	}
    
    /**
     * Back is always reported as handled, even when the cleanup throws and the exception is
     * swallowed; other keys get the default handling.
     */
    @Override
	public  boolean onKeyDown(int keyCode, KeyEvent msg) {

		boolean rc = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				bgTemp1 = null;
							
				// Clears background callbacks and removes every child under widget32 before
				// finish.
				unbindDrawables(findViewById(R.id.widget32));				
				
				finish();	
				}
			catch(Exception e){
				
			}
			rc = true;

		} else {
			rc = super.onKeyDown(keyCode, msg);
		}

		return rc;

	}
       
	@Override
	public void onClick(View v) {
	
		switch (v.getId()) {
		
		case R.id.StartGame:
	    	if	(sound)
			{
	    		mSoundManager.playSound(7);
			}
	    	// This activity is not finished, so returning from the game shows the menu again, with
	    	// onRestart rebuilding the sound manager that onStop released.
	    	intent = new Intent(this, GameActivity.class);
			startActivity(intent);
			// Must follow startActivity to apply to this transition.
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						
			break;
		case R.id.Help:
	     	if	(sound)
			{
	     		mSoundManager.playSound(7);
			}
	    	ShowHelpDialog();
						
			break;
		case R.id.HighScore:
	    	if	(sound)
			{
	    		mSoundManager.playSound(7);
			}
			showHighScoreDialog();
			
			break;
			
		case R.id.shareBtn_id:
	    	if	(sound)
			{
	    		mSoundManager.playSound(7);
			}
			shareIt();			
			break;
		case R.id.fbBtn_id:
	    	if	(sound)
			{
	    		mSoundManager.playSound(7);
			}
	    	ShowFacebook();
				
			break;
		case R.id.soundBtn_id:  	
	    	// The click sound plays while turning sound off but not while turning it on, because
	    	// the flag is read before it changes.
	    	if	(sound){
	    		soundBtn.setImageResource(R.drawable.mute);
				mSoundManager.playSound(7);
				sound = false;
	    	}
	    	else{
	    		sound = true;
	    		soundBtn.setImageResource(R.drawable.sound);				
	    	}
			
				
	    	break;
	
		
		

		}
	}
	
private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";

	/**
	 * Walks the view tree depth-first: clears each background drawable's callback so it no longer
	 * refers back to its view, recurses into every child, and only after that loop removes a
	 * group's children, which keeps the child indexes stable during iteration.
	 */
	private void unbindDrawables(View view) {

		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}

		if (view instanceof ViewGroup) {

			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				
				Log.d("onDestroy", "Inside loop to getting child "
						+ ((ViewGroup) view).getChildAt(i));
				
				unbindDrawables(((ViewGroup) view).getChildAt(i));

			}
			((ViewGroup) view).removeAllViews();
		}

	}
}
