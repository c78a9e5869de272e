/*
 * Makes the same ad call with no owner; JniUtil.init posts it once.
 */
package com.util;

final class InterstitialAdTask implements Runnable {
	@Override
	public final void run() {
		 JniUtil.ads.showInterstitialAd(null, 30); 
	}
}
