/*
 * Links the Cocos2d-x native layer to Android through static state. init stores the bridge,
 * activity and ad manager, and it must run first, because jniCall and its Runnables read those
 * fields. jniCall handles some action codes itself, mostly by posting tasks to the UI thread, and
 * passes the rest to the GameBridge. onDestroy releases the ads and clears the statics.
 */
package com.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class JniUtil {
	static Cocos2dxActivity activity;
	static com.google.a.a.AdManager ads;
	public static native void callCJson(int score, int auchieve);

	public static native void callActState(int actionCode);

	public static native void callGameStart();

	private static native void callGameInit(String Packagename, String deviceId);

	public static void callJni(String data) {
		Log.e("JniUtil", ">>>>>>>>>>>data:" + data);
	}

	/**
	 * Returns the instance created by init, or null before init and after onDestroy.
	 */
	public static Object getOpen() {
		return instance;
	}

	public static void onPause() {
		callActState(10);
	}

	public static void init(GameBridge gameBridge, Cocos2dxActivity gameActivity) {
		instance = new JniUtil();
		bridge = gameBridge;
		activity = gameActivity;
		// Native code is initialised with fixed string arguments before the ad manager exists.
		callGameInit("com.hm.game.marbleblast", "xiaomi");
		ads=new com.google.a.a.AdManager(gameActivity);
		// Queues the first interstitial as soon as the ad manager is created.
		gameActivity.runOnUiThread(new InterstitialAdTask());
	}
	
	/**
	 * Returns true whenever the installer lookup does not throw, and treats any exception as not
	 * installed.
	 */
	public static boolean isInstalled(Context context, String id) {
		boolean result;
		// getInstallerPackageName throws when the package is not installed
		try {
			context.getPackageManager().getInstallerPackageName(id);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	public static void onResume() {
		callActState(20);
	}

	/**
	 * The null check lets this run before init. After it, jniCall needs init again because bridge
	 * and activity are null.
	 */
	public static void onDestroy() {
		if(ads!=null){
			ads.onDestroy();
		}
		
		instance = null;
		bridge = null;
		activity = null;
	}

	private static GameBridge bridge;
	private static JniUtil instance;

	public void jniCall(int action) {
		Log.e("JniUtil", ">>>>>>jniCall>>>>action:" + action);

		// Game start goes only to native code and never reaches the bridge.
		if (action == GameBridge.ACTION_GAME_START) {
			callGameStart();
			return;
		}

		else if (action == GameBridge.ACTION_MORE_GAMES) {
			activity.runOnUiThread(new MoreDialogTask(this));
			return;
		}

		else if (action == GameBridge.ACTION_WRITE_REVIEW) {
			activity.runOnUiThread(new ReviewTask(this));
			return;
		}

		else if (GameBridge.ACTION_SHARE == action) {
			// Shares a plain-text store link built from this app's package name, launched through
			// a chooser from the static context with NEW_TASK set.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Candy Line");
			intent.putExtra(Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/details?id="
							+ Cocos2dxActivity.getContext().getPackageName());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Cocos2dxActivity.getContext().startActivity(
					Intent.createChooser(intent, "Share to:"));
			return;
		} else if (GameBridge.ACTION_EXIT == action) {
			activity.runOnUiThread(new ExitDialogTask(this));
			return;
		} else if( action == GameBridge.ACTION_INTERSTITIAL_AD || action == GameBridge.ACTION_GAME_START ){
			// Only ACTION_INTERSTITIAL_AD gets here, because ACTION_GAME_START returned earlier.
			// The ad is skipped when ads is null, and the action still reaches the bridge.
			if(ads!=null){
				activity.runOnUiThread(new InterstitialAdAltTask(this));
			}
		}

		// Actions not handled above are forwarded to the bridge
		bridge.jniCall(action);

	}

	/**
	 * Logs the three scores, then passes all four values to the bridge.
	 */
	public void jniCallRank(int action, int score, int score1, int score2) {
		Log.e("JniUtil", ">>>>>>jniCallRank>>>>score:" + score + "  score1:"
				+ score1 + "  score2:" + score2);
		bridge.jniCallRank(action, score, score1, score2);
	}

	/**
	 * jniPay does nothing unless the bridge subclass overrides it.
	 */
	public void callPay(int action) {
		Log.e("JniUtil", ">>>>>>callPay>>>>actionCode:" + action);
		bridge.jniPay(action);
	}

}
