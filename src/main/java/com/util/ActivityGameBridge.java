/*
 * Implements GameBridge for a plain Activity: getAct returns the activity passed to the
 * constructor, and the jniCall, jniCallRank, localJniCall and showAd bodies are empty, so any
 * action forwarded here has no effect.
 */
package com.util;

import android.app.Activity;

public class ActivityGameBridge extends GameBridge {

	private Activity activity;
	
	public ActivityGameBridge(Activity activity){
		this.activity = activity;
	}
	
	@Override
	public void jniCall(int action) {
		
	}
	
	public void localJniCall(int action) {
		
		
	}
	
	@Override
	public void jniCallRank(int action, int score, int score1, int score2) {
		
	}

	@Override
	public Activity getAct() {
		return activity;
	}
	
	
	public void showAd( Activity act){
		
	}
}
