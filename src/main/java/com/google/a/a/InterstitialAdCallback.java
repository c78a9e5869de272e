/*
 * Told by InterstitialAdListener whether a requested interstitial loaded and was shown, or failed.
 */
package com.google.a.a;

public interface InterstitialAdCallback {

    public void onAdFailed();

    public void onAdLoaded();
}
