/*
 * Listener for one showInterstitialAd request. When the ad loads, it shows it at once, records the
 * time in seconds and tells the callback. A failed load only tells the callback, and a null
 * callback is allowed.
 */
package com.google.a.a;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final AdManager manager;
    final InterstitialAdCallback callback;

    InterstitialAdListener(AdManager manager, InterstitialAdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdClosed() {

    }


    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    @Override
    public final void onAdLeftApplication() {

    }

    @Override
    public final void onAdLoaded() {
        // The ad is shown before the time is stamped; that stamp is what the next
        // showInterstitialAd compares its gap against.
        manager.interstitialAd.show();
        manager.lastInterstitialTime = System.currentTimeMillis() / 1000;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {

    }
}
