/*
 * A SurfaceView that draws a side-scrolling game, turns taps into row moves, counts lives and
 * shows a game-over dialog. The constructor builds the GameModel, fills the shared
 * MenuActivity.mBitMapCache with bitmaps sized from the screen, and creates a GamePreviewThread.
 * surfaceCreated starts that thread and surfaceDestroyed stops it. Each onDraw paints the model
 * from the cache, then calls checkLives. When lives reach zero, checkLives stores the distance and
 * pauses the game. saveHighScore then ranks the score and posts a message to handlerFB, which
 * opens the dialog offering retry, exit or a Facebook feed post.
 */
package com.melnotra.dogjumper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

import java.io.Serializable;
import java.util.HashMap;

public class GamePreview extends SurfaceView implements SurfaceHolder.Callback,Serializable {

	public static final long serialVersionUID = 1;
	private GamePreviewThread thread;
	public Context context;
	private SoundManager mSoundManager;
	/**
	 * Dog sprite size in pixels, set from the screen size in fillBitmapCache; static so other
	 * classes can read it.
	 */
	public  static int dogHeight,dogWidth;
	/**
	 * Static, so the retry listener and other classes reach the current model; each new
	 * GamePreview replaces it.
	 */
	public static GameModel mGameModel;
    private static final Paint sPaintTextWhite = new Paint();
    private static final Paint sPaintTextBlack = new Paint();
    private static final Paint sPaintTextWhite2 = new Paint();
    private static final Paint sPaintTextBlack2 = new Paint();
    private Activity mActivity;
    private int screenWidth,buttonWidth,buttonHeight,touchX,touchY;
    /**
     * Static, so it outlives one view; the constructor and the retry button reset it to 5, and
     * checkLives keeps it at 0 or above.
     */
    public static int lives = 5;
    public static int score=0;
    private final int SHOW_FB=1; 
    private final int SHOW_ADS=1; 
    private final int HIDE_ADS=0;
    public static  Dialog dialog_gameover;
    public static Boolean isNewGame=false;
    Bitmap Bg;
    private Bitmap bmap,b;
    private Bitmap bmap1;
    /**
     * Evaluated once at class load from whatever dogWidth holds then; fillBitmapCache and the
     * constructor recompute it from the screen-based dog width.
     */
    public  static int fireWidth =(int) (0.4*dogWidth);
    SharedPreferences settings;
    public static Boolean setPlayImg= false;   
    public static  GameModel gm;
    Canvas canvas;
	    public GamePreview(Context context,SoundManager sm) {
	    	 super(context);
	    	 this.context=context;
	    	 mSoundManager=sm;
	    	 // The model must exist and be initialized before the bitmaps are cached and before
	    	 // the thread is built, because both use it.
	    	 mGameModel = new GameModel(mSoundManager);
	       	 mGameModel.initialize(context);
	    	 // load the scaled bitmaps into the cache
	    	 try {
				fillBitmapCache();
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}	
	    	 // The two background copies sit side by side: x1 starts at 0 and x2 one image width
	    	 // to the right, so together they cover the scroll.
	    	 width=MenuActivity.bgTempWidth;
	    	 x2=x1+width;    
	     	mActivity = (Activity) context;
	         // adding the callback (this) to the surface holder to intercept events
	        getHolder().addCallback(this);	
			 // create the game loop thread
	        thread = new GamePreviewThread(this,mGameModel);
			 // make the view focusable so it can handle events
	        setFocusable(true);
	        setFocusableInTouchMode(true);   
	        requestFocus();
	            // Text size 18 is used for the distance label, raised to 35 on screens wider than
	            // 700 pixels.
	            sPaintTextBlack.setTextSize(18);
				if(MenuActivity._screenWidth>700)
					sPaintTextBlack.setTextSize(35);
		        sPaintTextBlack.setARGB(255, 0, 0, 0);
		       
	            Typeface font3 = Typeface.create(Typeface
	                    .SANS_SERIF,Typeface.BOLD);
	            sPaintTextBlack.setTypeface(font3);
		        sPaintTextBlack.setAntiAlias(true);
		        // lives is static, so a new view must reset it or it would carry the count left by
		        // the last game.
		        lives=5;
      fireWidth=(int) (0.4*dogWidth); 
	    }
	    
	    /**
	     * Decodes every sprite and stores it in MenuActivity.mBitMapCache keyed by its resource
	     * id, which is how onDraw and the touch code find them. Sizes come from the screen: at
	     * 800x480, dogHeight = (int)(0.158*480) = 75, dogWidth = (int)(0.153*800) = 122,
	     * fireHeight = 37 and fireWidth = 48.
	     */
	    private void fillBitmapCache() {                
	    	int fireHeight;
	    	
	    	
	    	dogHeight=(int) (0.158*GameActivity._screenHeight);
	    	dogWidth=(int) (0.153*GameActivity._screenWidth);
    	fireHeight=(int) (0.5*dogHeight);	
    	fireWidth=(int) (0.4*dogWidth);
			Bitmap wall1=BitmapFactory.decodeResource(getResources(),
	    			R.drawable.wall1 );
	    	Bitmap wall2=BitmapFactory.decodeResource(getResources(),
	    			R.drawable.wall2 );
	    	Bitmap wall3=BitmapFactory.decodeResource(getResources(),
	    			R.drawable.wall3 );
	    	Bitmap wall4=BitmapFactory.decodeResource(getResources(),
	    			R.drawable.wall4 );
	    	Bitmap wall5=BitmapFactory.decodeResource( getResources(),
	    			R.drawable.wall5 );
	    	/***********missed wall**********/
	    	Bitmap missed2=BitmapFactory.decodeResource( getResources(),
	    			R.drawable.missed2 );
	    	Bitmap missed3=BitmapFactory.decodeResource( getResources(),
	    			R.drawable.missed3 );
	    	Bitmap missed4=BitmapFactory.decodeResource( getResources(),
	    			R.drawable.missed4 );
	    	Bitmap missed5=BitmapFactory.decodeResource( getResources(),
	    			R.drawable.missed5 );
	    	Bitmap missed6=BitmapFactory.decodeResource( getResources(),
	    			R.drawable.missed6 );
	    	Bitmap missed7=BitmapFactory.decodeResource( getResources(),
	    			R.drawable.missed7 );
	    	Bitmap missed1=BitmapFactory.decodeResource( getResources(),
	    			R.drawable.missed1 );
	    	
	    	/**************jump sccessfull wall**********/
	    	Bitmap bone=BitmapFactory.decodeResource(getResources(), R.drawable.bone);
	    	
	    	/**********dog animation*******/
	    	Bitmap d1=BitmapFactory.decodeResource(getResources(), R.drawable.d1);
	    	Bitmap d2=BitmapFactory.decodeResource(getResources(), R.drawable.d2);
	    	Bitmap d3=BitmapFactory.decodeResource(getResources(), R.drawable.d3);
	    	Bitmap d4=BitmapFactory.decodeResource(getResources(), R.drawable.d4);
	    	Bitmap d5=BitmapFactory.decodeResource(getResources(), R.drawable.d5);
	    	Bitmap d6=BitmapFactory.decodeResource(getResources(), R.drawable.d6);
	    	Bitmap d7=BitmapFactory.decodeResource(getResources(), R.drawable.d7);
			// Wall, missed-wall and bone images are scaled to the obstacle size, and the seven dog
			// frames to the dog size.
			MenuActivity.mBitMapCache.put(R.drawable.wall1,Bitmap.createScaledBitmap(wall1, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.wall2,Bitmap.createScaledBitmap(wall2, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.wall3,Bitmap.createScaledBitmap(wall3, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.wall4,Bitmap.createScaledBitmap(wall4, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.wall5,Bitmap.createScaledBitmap(wall5, fireWidth,fireHeight,true));
			
			MenuActivity.mBitMapCache.put(R.drawable.missed1,Bitmap.createScaledBitmap(missed1, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.missed2,Bitmap.createScaledBitmap(missed2, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.missed3,Bitmap.createScaledBitmap(missed3, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.missed4,Bitmap.createScaledBitmap(missed4, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.missed5,Bitmap.createScaledBitmap(missed5, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.missed6,Bitmap.createScaledBitmap(missed6, fireWidth,fireHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.missed7,Bitmap.createScaledBitmap(missed7, fireWidth,fireHeight,true));
			
			MenuActivity.mBitMapCache.put(R.drawable.bone,Bitmap.createScaledBitmap(bone, fireWidth,fireHeight,true));
			
			MenuActivity.mBitMapCache.put(R.drawable.d1,Bitmap.createScaledBitmap(d1, dogWidth,dogHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.d2,Bitmap.createScaledBitmap(d2, dogWidth,dogHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.d3,Bitmap.createScaledBitmap(d3, dogWidth,dogHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.d4,Bitmap.createScaledBitmap(d4, dogWidth,dogHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.d5,Bitmap.createScaledBitmap(d5, dogWidth,dogHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.d6,Bitmap.createScaledBitmap(d6, dogWidth,dogHeight,true));
			MenuActivity.mBitMapCache.put(R.drawable.d7,Bitmap.createScaledBitmap(d7, dogWidth,dogHeight,true));
			// Digit images, the jump button and the dialog images go in unscaled, at their decoded
			// size.
			MenuActivity.mBitMapCache.put(R.drawable.one,
					BitmapFactory.decodeResource(getResources(), R.drawable.one ));
			MenuActivity.mBitMapCache.put(R.drawable.two,
					BitmapFactory.decodeResource(getResources(), R.drawable.two ));
			MenuActivity.mBitMapCache.put(R.drawable.three,
					BitmapFactory.decodeResource(getResources(), R.drawable.three ));
			MenuActivity.mBitMapCache.put(R.drawable.four,
					BitmapFactory.decodeResource(getResources(), R.drawable.four ));
			MenuActivity.mBitMapCache.put(R.drawable.five,
					BitmapFactory.decodeResource(getResources(), R.drawable.five ));
			MenuActivity.mBitMapCache.put(R.drawable.jump,
					BitmapFactory.decodeResource(getResources(), R.drawable.jump ));
			MenuActivity.mBitMapCache.put(R.drawable.bg_dialog,
					BitmapFactory.decodeResource(getResources(), R.drawable.bg_dialog ));
			MenuActivity.mBitMapCache.put(R.drawable.bg_dialog,
					BitmapFactory.decodeResource(getResources(), R.drawable.bg_dialog ));
			MenuActivity.mBitMapCache.put(R.drawable.retry,
					BitmapFactory.decodeResource(getResources(), R.drawable.retry ));
			MenuActivity.mBitMapCache.put(R.drawable.exit,
					BitmapFactory.decodeResource(getResources(), R.drawable.exit ));
			System.gc();	
		}

		/**
		 * x1 and x2 are the left edges of the two background copies; width is one copy's width,
		 * set in the constructor.
		 */
		public int x1=0,x2=0,width=0;
	    float  speed;
		private int temp;
	    @Override
	    public void onDraw(Canvas canvas) {
		    	this.canvas=canvas;
		    	Log.i("ondraw","going in  ondraw"+x1);
	    		try{
	    			
					try {
						b=mGameModel.getBackground().getImage();

					 gm=mGameModel;                                    
					 
	    				// Two copies are drawn so that, while one scrolls off the left edge, the
	    				// other fills the rest of the screen.
	    				canvas.drawBitmap(mGameModel.getBackground().getImage(),x1, 0f, null);
	    				 canvas.drawBitmap(mGameModel.getBackground().getImage(),x2, 0f, null);
					} catch (Exception e) {
						
						Log.i("err","bg image"+b);
						Log.i("err","bg x1"+x1);
						Log.i("err","bg x2"+x2);
						Log.i("err","bg cavas "+canvas);
						e.printStackTrace();
					}
	    			
	    				speed=0.09f;
	    				// The scroll step scales with the thread's timeFactor: at timeFactor 100
	    				// each copy moves (int)(100*0.09) = 9 pixels left. A timeFactor below
	    				// about 12 gives a step of 0.
	    				temp=(int) (GamePreviewThread.timeFactor*speed);
	    	            x1=x1-temp;
	    	            x2=x2-temp;
	    	            // A copy that is fully off the left edge moves to just behind the other
	    	            // one. With width 800, x1 = -805 and x2 = -5, x1 becomes 795.
	    	            if(x1+width<0){
	    	                x1=x2+width;
	    	            }
	    	            if(x2+width<0){
	    	                x2=x1+width;                            
	    	            }
	    		
	    		// The cached jump image is kept in bmap1 because onTouchEvent tests taps against
	    		// its rectangle. Until the first draw, bmap1 is null.
	    		bmap1=MenuActivity.mBitMapCache.get(R.drawable.jump);
	    		
	    		canvas.drawBitmap(bmap1,(GameActivity._screenWidth-bmap1.getWidth()),GameActivity._screenHeight-bmap1.getHeight(), null);
				
	    		// Only lives 1 to 5 have a digit image; at 0 the default branch draws no count.
	    		switch (lives) {
	    		case 1:
	    			canvas.drawBitmap(
	    					MenuActivity.mBitMapCache.get(R.drawable.one),(int) (0.65*GameActivity._screenWidth), 0f, null);
					break;
	    		case 2:
	    			canvas.drawBitmap(
	    					MenuActivity.mBitMapCache.get(R.drawable.two),(int) (0.65*GameActivity._screenWidth), 0f, null);
	    			break;
	    		case 3:
	    			canvas.drawBitmap(
	    					MenuActivity.mBitMapCache.get(R.drawable.three),(int) (0.65*GameActivity._screenWidth), 0f, null);
	    			break;
	    		case 4:
	    			canvas.drawBitmap(
	    					MenuActivity.mBitMapCache.get(R.drawable.four),(int) (0.65*GameActivity._screenWidth), 0f, null);
	    			break;
	    		case 5:
	    			canvas.drawBitmap(
	    					MenuActivity.mBitMapCache.get(R.drawable.five),(int) (0.65*GameActivity._screenWidth), 0f, null);
	    			break;

	    		default:
	    			break;
	    		}
	    		
	    		// Each of the four dogs has its own jump flag in GameModel, but all four take
	    		// their images from getDront(), so they share one animation frame.
	    		if(GameModel.isDrontJump){
					canvas.drawBitmap(
							MenuActivity.mBitMapCache.get(mGameModel.getDront().getDrontJumpImage()),mGameModel.getDront().getX(),mGameModel.getDront().getY(), null);
				}else{
					canvas.drawBitmap(
							MenuActivity.mBitMapCache.get(mGameModel.getDront().getDrontImage()),mGameModel.getDront().getX(),mGameModel.getDront().getY(), null);
					Log.i("init","dodo 0 y "+mGameModel.getDront().getY());
				}
				if(GameModel.isDrontJump1){
					canvas.drawBitmap(
							MenuActivity.mBitMapCache.get(mGameModel.getDront().getDrontJumpImage()),mGameModel.getDront1().getX(),mGameModel.getDront1().getY(), null);
				}else{
					canvas.drawBitmap(
							MenuActivity.mBitMapCache.get(mGameModel.getDront().getDrontImage()),mGameModel.getDront1().getX(),mGameModel.getDront1().getY(), null);
					Log.i("init","dodo 1 y "+mGameModel.getDront1().getY());
				}
				if(GameModel.isDrontJump2){
					canvas.drawBitmap(
							MenuActivity.mBitMapCache.get(mGameModel.getDront().getDrontJumpImage()),mGameModel.getDront2().getX(),mGameModel.getDront2().getY(), null);
				}else{
					canvas.drawBitmap(
							MenuActivity.mBitMapCache.get(mGameModel.getDront().getDrontImage()),mGameModel.getDront2().getX(),mGameModel.getDront2().getY(), null);
				}
				if(GameModel.isDrontJump3){
					canvas.drawBitmap(
							MenuActivity.mBitMapCache.get(mGameModel.getDront().getDrontJumpImage()),mGameModel.getDront3().getX(),mGameModel.getDront3().getY(), null);
				}else{
					canvas.drawBitmap(
							MenuActivity.mBitMapCache.get(mGameModel.getDront().getDrontImage()),mGameModel.getDront3().getX(),mGameModel.getDront3().getY(), null);
				}
				
				int count =mGameModel.getListEnemyWall().size();
	    		
	    		for(int i =0;i<count;i++){
	    	
	    			// obstacleHmap maps each wall to its state. A missed wall shows the missed
	    			// image, a jumped wall the bone image, and any other state the plain wall.
	    			if(GameModel.obstacleHmap.get(mGameModel.getListEnemyWall().get(i))==GameModel.stateMissed){
	    				Log.i("wall","missed img "+String.valueOf(mGameModel.getListEnemyWall().get(i)));
	    				 canvas.drawBitmap(
	    						 MenuActivity.mBitMapCache.get(EnemyWall. getMissedObstacleImage()),mGameModel.getListEnemyWall().get(i).getX1(),mGameModel.getListEnemyWall().get(i).getY(), null);   
	    				
	    			}else if(GameModel.obstacleHmap.get(mGameModel.getListEnemyWall().get(i))==GameModel.stateJumpSuccessful){
	    				 canvas.drawBitmap(MenuActivity.mBitMapCache.get(EnemyWall. getJumpedObstacleImage()),mGameModel.getListEnemyWall().get(i).getX1(),mGameModel.getListEnemyWall().get(i).getY(), null);   
	    				 
	    			}else{
	    				 canvas.drawBitmap(MenuActivity.mBitMapCache.get(EnemyWall. getWallImage()),mGameModel.getListEnemyWall().get(i).getX1(),mGameModel.getListEnemyWall().get(i).getY(), null);   
	    				
	    			}
	    		}
	    		
	    		canvas.drawText("Distance : "+mGameModel.getDistance(),(int) (0.20 * GameActivity._screenWidth),
	        	 		(int) (0.05*GameActivity._screenWidth), sPaintTextBlack);
	    		
	    			
	    		}catch(Exception e){
	    			e.printStackTrace();
	    		}
	    		 // settings must be loaded before checkLives, which reads the stored best distance
	    		 // from it.
	    		 settings = mActivity.getSharedPreferences("Score_file",Context.MODE_PRIVATE);
	    		 checkLives();
	     	
	    } 
	  

		/**
		 * Each of the four lost-life flags in the model costs one life and is cleared, so a flag
		 * is counted once. The count stops at 0: with lives 1 and two flags set, lives ends at 0.
		 */
		private void checkLives() {
			if(mGameModel.getLostLife()){
	    		mGameModel.setLostLife(false);
	    		if(lives>0){
	    			lives--;
	    		}
	    		
	    	}
	    	if(mGameModel.getLostLife1()){
	    		mGameModel.setLostLife1(false);
	    		if(lives>0){
	    			lives--;
	    		}
	    		
	    	}
	    	if(mGameModel.getLostLife2()){
	    		mGameModel.setLostLife2(false);
	    		if(lives>0){
	    			lives--;
	    		}
	    	
	    	}
	    	if(mGameModel.getLostLife3()){
	    		mGameModel.setLostLife3(false);
	    		if(lives>0){
	    			lives--;
	    		}
	    		
	    		
	    	}
	    	// Game over: the stored "distance" in Score_file is overwritten only when this run
	    	// went further. The game is then paused and marked as new before the score is ranked.
	    	if(lives==0){	    		
	    		if(mGameModel.getDistance()>settings.getInt(
	     	    		 "distance",0)){
	     	    	 
	     	     	// We need an Editor object to make preference changes.
	     	     	// All objects are from android.context.Context
	     	     	 SharedPreferences settings = context.getSharedPreferences("Score_file", Context.MODE_PRIVATE);
	     	     	 SharedPreferences.Editor editor = settings.edit();
	     	     	 		editor.putInt("distance",mGameModel.getDistance());
	     	    	     // Commit the edits!
	     	    	     editor.commit();			
	     	     	}
	    		isNewGame=true;
	    		GameActivity.gamePause=true;
	    		saveHighScore();
	    		System.gc();		    		
	    	}
			Log.i("life","life left"+lives);
		}
	    
	    
	    
	    /**
	     * Keeps three ranked scores, with Highscore1 the highest. If all three are 0, the score
	     * goes into slot 1. Otherwise it is placed by comparing with each slot, shifting lower
	     * slots down. With 50, 30 and 10 stored, a score of 40 moves 30 to slot 3 and puts 40 in
	     * slot 2. A score equal to any stored one, or at most the third, matches no branch and
	     * changes nothing.
	     */
	    private void saveHighScore()
		{
			score=mGameModel.getDistance();
			if(	MenuActivity.preferences.getHighscore3()==0&&
				MenuActivity.preferences.getHighscore2()==0&&
				MenuActivity.preferences.getHighscore1()==0)
			{
				MenuActivity.preferences.setHighscore1(score);
			}
			else{
				if(score>MenuActivity.preferences.getHighscore3()&&
				score<MenuActivity.preferences.getHighscore2()&&
				score<MenuActivity.preferences.getHighscore1())
				{
					MenuActivity.preferences.setHighscore3(score);	
				}
				else if(score>MenuActivity.preferences.getHighscore3()&&
				score>MenuActivity.preferences.getHighscore2()&&
				score<MenuActivity.preferences.getHighscore1())
				{
					MenuActivity.preferences.setHighscore3(MenuActivity.preferences.getHighscore2());
					MenuActivity.preferences.setHighscore2(score);
				}
				else if(score>MenuActivity.preferences.getHighscore3()&&
						score>MenuActivity.preferences.getHighscore2()&&
						score>MenuActivity.preferences.getHighscore1())
						{
							MenuActivity.preferences.setHighscore3(MenuActivity.preferences.getHighscore2());
							MenuActivity.preferences.setHighscore2(MenuActivity.preferences.getHighscore1());
							MenuActivity.preferences.setHighscore1(score);
							
				}
			}
			Boolean Show = true;
		    // SHOW_ADS has the value 1, the same as SHOW_FB, so handleMessage takes the SHOW_FB
		    // case and opens the game-over dialog.
		    handlerFB.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
		}
	   
	   
	    public  static Boolean isBtnClicked=false;
	    @Override
	    public  boolean onTouchEvent(MotionEvent event) {
			synchronized (getHolder()) {			
				int row=0;
			
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if(event.getX()>0.0f&&event.getX()<GameActivity._screenWidth){   
					try {
						screenWidth=GameActivity._screenWidth;
						// The size is read from bmap1, so a tap before the first onDraw throws on
						// null; the catch logs the captured values instead.
						buttonWidth=bmap1.getWidth();
						buttonHeight=bmap1.getHeight();
						touchX=(int) event.getX();
						touchY=(int) event.getY();
					// This is the same bottom-right rectangle where onDraw paints the jump button.
					// A tap inside it sets isBtnClicked instead of moving a dog.
					if(event.getX()>=(GameActivity._screenWidth-bmap1.getWidth())&&event.getX()<(GameActivity._screenWidth)
							&&event.getY()>=(GameActivity._screenHeight-bmap1.getHeight())&&event.getY()<(GameActivity._screenHeight)){
						Log.i("btn","pause btn clickd");
						isBtnClicked=true;
						
						if(MenuActivity.sound)						
							mSoundManager.playSound(0);
					}	
					} catch (Exception e) {
						Log.i("err","on touch");
						Log.i("err","width"+screenWidth);
						Log.i("err","bmap width"+buttonWidth);
						Log.i("err","bmap ht"+buttonHeight);
						Log.i("err","event x"+touchX);
						Log.i("err","event y"+touchY);							
						e.printStackTrace();
					}
						
					
				}
					
			// isBtnClicked is static and is never cleared in this class, so once the button is
			// hit, later taps skip the dog movement here.
			if(!isBtnClicked){
				
	
				int x = (int)event.getX();
	            int y = (int)event.getY();

	           // The model turns the tap position into a row. For rows 0 to 3, the tap's x against
	           // that row's dog gives the direction: +1 to the right, -1 otherwise. Any other row
	           // is ignored.
	           mGameModel.setOnTouchPosition(x, y);

	           row = mGameModel.getRowNumber();
	           Log.i("move","on touch row "+row);
	            	switch (row) {
		        case 0:
		        	if(x>mGameModel.getDront().getX()){
		        	 mGameModel.setMoveOnTouch(true, 1,row);
		    		 
		        	}else{
		        		mGameModel.setMoveOnTouch(true, -1,row);
		        		
		        	} 	
		          
		               break;
		        case 1:
		        	if(x>mGameModel.getDront1().getX()){
			        	 mGameModel.setMoveOnTouch(true, 1,row);
			    		 
			        	}else{
			        		mGameModel.setMoveOnTouch(true, -1,row);
			        		
			        	} 	
		              
		               break;
		        case 2:
		        	if(x>mGameModel.getDront2().getX()){
			        	 mGameModel.setMoveOnTouch(true, 1,row);
			    		 
			        	}else{
			        		mGameModel.setMoveOnTouch(true, -1,row);
			        		
			        	} 	
		              
		               break;
		        case 3:
		        	if(x>mGameModel.getDront3().getX()){
			        	 mGameModel.setMoveOnTouch(true, 1,row);
			    		 
			        	}else{
			        		mGameModel.setMoveOnTouch(true, -1,row);
			        		
			        	} 	
		              
		               break;
		        default:
		              
		               break;
					   
				 }
			}
			
			// Without a break the ACTION_DOWN case runs on into default, which only breaks, so the
			// result is the same.
			default:
				break;
			}

			return true;
			}
		}
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// A Thread can be started only once, so a thread that has ended is replaced before
			// start is called.
			if(!(thread.isAlive()))
	        {
				thread = new GamePreviewThread(this,mGameModel);
	 	    }
			// surfaceDestroyed empties the cache, so a surface made again fills it anew; the first
			// surface finds it filled by the constructor
			if (MenuActivity.mBitMapCache.isEmpty())
				fillBitmapCache();

			thread.setRunning(true);
			thread.start();
		}
	    @Override
		public void surfaceDestroyed(SurfaceHolder holder) {
	    // The join is repeated until the thread has ended, even after interruptions, so the loop
	    // cannot still be drawing when the surface is gone.
	    boolean retry = true;
	    thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
				} catch (InterruptedException e) {
					// we will try it again and again...
				}
			}
			// A fresh empty map drops the cached bitmaps; surfaceCreated refills it when a surface
			// is made again.
			MenuActivity.mBitMapCache =new  HashMap<Integer,  Bitmap>();
		}
		/**
		 * Builds the dialog that cannot be cancelled, shows the last ranked score, and wires three
		 * buttons. Retry restarts the game in place, OK clears the cache and closes the activity,
		 * and Facebook opens the feed post.
		 */
		private void ShowGameOverDialog()
	    {
	    	
	    	    dialog_gameover = new Dialog(context,
	 			R.style.FullHeightDialog);
	 			dialog_gameover.setCancelable(false);
	 			
	 			dialog_gameover
	 					.setContentView(R.layout.game_over_dialog_screen);
	 			if(MenuActivity.sound)
	 				mSoundManager.playSound(6);		
	 			
	 			 TextView t =((TextView) dialog_gameover.findViewById(R.id.textGameOverScore_id));
	 			 TextView t1 =((TextView) dialog_gameover.findViewById(R.id.textGameOverScoreTitle_id));
	 			 t.setText("Distance : "+String.valueOf(score));
	 			 t.setTypeface(MenuActivity.type);
	 			 t.setTextSize(22);
	 			 t1.setTypeface(MenuActivity.type); 	
	 			 t1.setTextSize(28);
	 			 
	 			 dialog_gameover.findViewById(R.id.retryBtn_id).setOnClickListener(
	 					
	 					new View.OnClickListener() {
	 						@Override
	 						public void onClick(View arg0) {
	 							if(MenuActivity.sound)
	 								mSoundManager.playSound(7);	 							
	 							dialog_gameover.dismiss();
	 							GameActivity.gamePause=false;
	 							// Retry resets the four dogs, the distance, each wall's x and
	 							// state, and the lives before play resumes. The game was paused at
	 							// game over, so nothing moves while this runs.
	 							GamePreview.mGameModel.getDront().setRestartValues();
	 						 	GamePreview.mGameModel.getDront1().setRestartValues();
	 						 	GamePreview. mGameModel.getDront2().setRestartValues();
	 						 	GamePreview.mGameModel.getDront3().setRestartValues();
	 						 mGameModel.resetDistance();
	 						 	int count =GamePreview.mGameModel.getListEnemyWall().size();
	 						 	
	 				    		for(int i =0;i<count;i++){
	 				    			mGameModel.getListEnemyWall().get(i).resetX();
	 				    			GameModel.obstacleHmap.put(mGameModel.getListEnemyWall().get(i), GameModel.stateNormal);
	 				    		}
	 							lives=5;
	 						}	 						 
	 					});
	 			 
	 			dialog_gameover.findViewById(R.id.okBtn_id).setOnClickListener(
		 					
		 					new View.OnClickListener() {
		 						@Override
		 						public void onClick(View arg0) {
		 							if(MenuActivity.sound)
		 								mSoundManager.playSound(7);	 							
		 							dialog_gameover.dismiss();
		 							// Setting the shared cache to null rather than emptying it
		 							// means any later lookup through it would throw until another
		 							// class assigns a new map.
		 							MenuActivity.mBitMapCache=null;
		 							
		 							Activity parent = (Activity) getContext();
		 			    			parent.finish(); 
		 						}	 					 
		 					});
	 			
	 			
	
	 			dialog_gameover.findViewById(R.id.facebookBtn_id).setOnClickListener(
	 					
	 					new View.OnClickListener() {
	 						@Override
	 						public void onClick(View arg0) {
	 							if(MenuActivity.sound)
	 								mSoundManager.playSound(7);	 							
	 							ShowFacebook();
	 						}	 					 
	 					});
	 			
	 			dialog_gameover.show();
	    	 
	    }
		/**
		 * Without a valid session, it first asks for login with no extra permissions. On success
		 * the access token and expiry are saved to MenuActivity.mPrefs, then the feed dialog
		 * opens. With a valid session the feed dialog opens directly. Login errors and cancels do
		 * nothing.
		 */
		public void ShowFacebook() {
			// start Facebook Login
			if (!MenuActivity.fb.isSessionValid()) {
				MenuActivity.fb.authorize((Activity) context,
						new String[] {},
						new Facebook.DialogListener() {
							@Override
							public void onComplete(Bundle values) {

								SharedPreferences.Editor editor = MenuActivity.mPrefs
										.edit();
								editor.putString("access_token", MenuActivity.fb
										.getAccessToken());
								editor.putLong("access_expires", MenuActivity.fb
										.getAccessExpires());
								editor.commit();

								Bundle params = new Bundle();
								params.putString("to", "");

								params.putString("link",
										"https://play.google.com/store/apps/details?id=com.melnotra.dogjumper");
								 params.putString("picture", "http://assets.example/images/runner.png");
								
								MenuActivity.fb.dialog(GamePreview.this.context, "feed",
										params, new PostDialogListener(
												context
														.getApplicationContext()));
							}

							@Override
							public void onFacebookError(FacebookError fberror) {
								return;
							}

							@Override
							public void onError(DialogError e) {
								return;
							}

							@Override
							public void onCancel() {
								return;
							}
						});
			} else {
				Bundle params = new Bundle();
				params.putString("to", "");

				params.putString("link",
						"https://play.google.com/store/apps/details?id=com.melnotra.dogjumper");
				 params.putString("picture", "http://assets.example/images/runner.png");
				
				MenuActivity.fb.dialog(context, "feed", params,
						new PostDialogListener(context
								.getApplicationContext()));
			}

		}
		
		 /**
		  * The no-argument Handler binds to the looper of the thread that builds the view.
		  * Messages posted from checkLives, run by whichever thread calls onDraw, therefore build
		  * the dialog on that looper's thread. If building it throws, the activity is closed.
		  */
		 public Handler handlerFB = new Handler(){
				@Override
			    public void handleMessage(Message msg) {
			    	switch (msg.what){
			    	
			    	case SHOW_FB:
			    		try {
			    			ShowGameOverDialog();
						} catch (Exception e) {
							Activity parent = (Activity) getContext();
			    			parent.finish(); 
						}
			    		
			    		break;		    	
			    } 
			 }   
			}; 
	
}
