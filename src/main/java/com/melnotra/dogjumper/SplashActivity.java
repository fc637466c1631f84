package com.melnotra.dogjumper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

public class SplashActivity extends Activity {
protected Thread mSplashThread;
protected int mSplashTime = 3000; // limit for the wait counter

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.splash);
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

// waits, then opens the menu and closes the splash screen
mSplashThread = new Thread() {
@Override
public void run() {
try {
int waited = 0;

// Each pass sleeps 100 ms but adds 200 to the counter, so with mSplashTime at 3000 the loop runs
// 15 times, about 1.5 seconds.
while (waited < mSplashTime) {
sleep(100);
waited += 200;
}


} catch (InterruptedException e) {
// do nothing
} finally {
// Runs in finally, so an interrupt still opens the menu and closes the splash screen.
Intent infoIntentObj = new Intent(SplashActivity.this,
MenuActivity.class);
infoIntentObj
.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
startActivity(infoIntentObj);
finish();
}
}
};
mSplashThread.start();

}

// the back button is ignored while the splash screen is shown
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {

if (keyCode == KeyEvent.KEYCODE_BACK) {

// Returning true consumes the back press.
return true;
} else {

return super.onKeyDown(keyCode, event);
}
}
}
