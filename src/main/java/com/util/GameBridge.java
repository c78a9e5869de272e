/*
 * JniUtil forwards action codes, rank scores and payment codes to a subclass of this class;
 * subclasses must supply jniCall and getAct, while jniPay and jniCallRank default to doing
 * nothing. The ACTION_ constants are the integer codes that JniUtil.jniCall compares against.
 * Because they are non-final statics, reassigning one changes which code matches.
 */
package com.util;

import android.app.Activity;

/**
 * Bridge between the native game code and the Android side.
 */
public abstract class GameBridge {

	public abstract void jniCall(int action);

	public abstract Activity getAct();

	/**
	 * Default no-op; JniUtil.callPay calls this.
	 */
	public void jniPay(int action) {

	}

	public static int ACTION_INTERSTITIAL_AD = 2000;

	public static int ACTION_SHOW_BANNER = 2001;

	public static int ACTION_MORE_GAMES = 2002;
	
	public static int ACTION_SHOW_MORE_GAMES_DIALOG = 1301;
	
	public static int ACTION_WRITE_REVIEW = 1302;
	
	public static int ACTION_LEADERBOARD = 3000;
	
	public static int ACTION_ACHIEVEMENTS = 3001;

	public static int ACTION_EXIT = 1201;
	
	public static int ACTION_RATE_ALT = 1202; 
	
	public static int ACTION_SHARE = 1100;
	
	public static int ACTION_CHECK_UPDATE = 1102;

	public static int ACTION_SYNC = 1101;

	public static int ACTION_GAME_START = 2003;

	public static int ACTION_PAUSE_GAME = 2004;

	public static int ACTION_RESUME_GAME = 2005;

	public static int ACTION_SAVE_GAME = 2006;

	public static int ACTION_LOAD_GAME = 3002;

	/**
	 * Default no-op; JniUtil.jniCallRank calls this with its arguments unchanged.
	 */
	public void jniCallRank(int action, int score, int score1, int score2) {

	}

	public static int ACTION_PAY_REQUEST = 2103;

	public static int ACTION_PAY_RESULT = 2102;
}
