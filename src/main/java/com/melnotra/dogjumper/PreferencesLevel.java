/*
 * Keeps game settings in one private SharedPreferences file: three high-score slots, a rate-app
 * flag and count, a counter and a one-way setting flag. Each setter commits at once and each
 * getter reads the file, so the values last across instances and restarts.
 */
package com.melnotra.dogjumper;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesLevel {
	String MASTER_NAME = "mysticmatrix_master2";
	String RATE_THIS_APP_PREF = "rateThisAppPref";
	String RATE_THIS_APP_COUNT = "rateThisAppCount";
	String COUNT_THIS_APP_PREF = "countThisAppPref";
	String REVIW_THIS_APP_PREF = "vibrateThisAppPref";
	SharedPreferences mysticMatrixPref;
	String SCORE1 = "HighScore1";
	String SCORE2 = "HighScore2";
	String SCORE3 = "HighScore3";
	String fingerButton = "toast activity";
	
	

	// constructor
	PreferencesLevel(Context context) {
		mysticMatrixPref = context.getSharedPreferences(
				MASTER_NAME, Context.MODE_PRIVATE);
	}
	/**
	 * Holds whichever value any of the three score setters wrote last; the getters read the file,
	 * not this field.
	 */
	int score = 0;
	/**
	 * Stores the value as given, without comparing it to the stored score.
	 */
	void setHighscore1(int a) {
		score = a;
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(SCORE1, score);
		prefEditor.commit();
	}
	
	void setHighscore2(int a) {
		score = a;
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(SCORE2, score);
		prefEditor.commit();
	}
	
	void setHighscore3(int a) {
		score = a;
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(SCORE3, score);
		prefEditor.commit();
	}

	int getHighscore1() {
		return mysticMatrixPref.getInt(SCORE1, 0);

	}
	
	int getHighscore2() {
		return mysticMatrixPref.getInt(SCORE2, 0);

	}
	
	int getHighscore3() {
		return mysticMatrixPref.getInt(SCORE3, 0);

	}
	
	void setRateThisAppPref(boolean val) {
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putBoolean(RATE_THIS_APP_PREF, val);
		prefEditor.commit();
	}

	boolean getRateThisAppPref() {
		return mysticMatrixPref.getBoolean(RATE_THIS_APP_PREF, false);
	}

	void setRateAppCount(int count) {
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(RATE_THIS_APP_COUNT, count);
		prefEditor.commit();
	}

	int getRateThisAppCount() {
		return mysticMatrixPref.getInt(RATE_THIS_APP_COUNT, 0);
	}

	void setCounterThisApp() {
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		// Adds one to the stored value, which reads as 1 when absent, so the first call stores 2.
		prefEditor.putInt(COUNT_THIS_APP_PREF, getCounterThisApp() + 1);
		prefEditor.commit();
	}

	int getCounterThisApp() {
		return mysticMatrixPref.getInt(COUNT_THIS_APP_PREF, 1);
	}
	
	
	boolean getSettingPref() {
		return mysticMatrixPref.getBoolean(fingerButton, false);
	}
	/**
	 * Only ever writes true; no method here sets it back to false.
	 */
	void setSettingPref() {
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putBoolean(fingerButton, true);
		prefEditor.commit();
	}
	
}
