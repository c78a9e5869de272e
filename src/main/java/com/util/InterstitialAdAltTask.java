/*
 * Shows an interstitial through JniUtil.ads with a null first argument and 30.
 */
package com.util;

final class InterstitialAdAltTask implements Runnable {
	final JniUtil owner;
	InterstitialAdAltTask(JniUtil jniutil)
	{
		owner = jniutil;
	}
	@Override
	public final void run() {
		 JniUtil.ads.showInterstitialAd(null, 30); 
	}
}
