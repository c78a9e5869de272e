/*
 * Manages one bottom banner and one interstitial ad for an Activity. showBanner inflates
 * admob_layout, loads an ad and adds it to the content view. If the load fails, BannerAdListener
 * posts message 700 to handler after 30 seconds, and BannerRetryHandler answers it with another
 * showBanner. closeBanner and onDestroy remove pending 700 messages, so no retry brings a banner
 * back. showInterstitialAd loads an ad only when enough seconds have passed since
 * lastInterstitialTime; InterstitialAdListener shows the ad when it loads and updates that time.
 */
package com.google.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fuerde.candy.marble.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public final class AdManager {
    private AdView bannerView;
    private Activity activity;
    /**
     * Package-visible because InterstitialAdListener calls show on it once a load completes.
     */
    InterstitialAd interstitialAd;
    /**
     * Time in epoch seconds of the last interstitial shown, written by
     * InterstitialAdListener.onAdLoaded. The starting 0 means any positive gap is already met the
     * first time.
     */
    long lastInterstitialTime = 0;

    /**
     * Built with the looper of the thread that constructs AdManager, since field initialisers run
     * inside the constructor.
     */
    Handler handler = new BannerRetryHandler(this);

    public AdManager(Activity activity) {
        // Any failure here is only printed, and interstitialAd may stay null. Later NPEs in
        // showInterstitialAd are then caught by its own try.
        try {
            this.activity = activity;
            MobileAds.initialize(this.activity, "ca-app-pub-0000000000000000~0000000000");
            interstitialAd = new InterstitialAd(this.activity);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void closeBanner() {
        // Dropping message 700 first stops a pending retry from calling showBanner after the
        // close.
        handler.removeMessages(700);
        if (bannerView != null) {
            try {
                // The AdView's children are cleared and the ad destroyed, but the view itself
                // stays in the layout.
                bannerView.removeAllViews();
                bannerView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void onDestroy() {
        handler.removeMessages(700);
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    public final void onPause() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    public final void onResume() {
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    public final void showBanner() {
        try {

            // A previous banner is detached and destroyed before a new one is made, so repeated
            // calls and retries don't stack banners.
            if (bannerView != null) {
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                bannerView.destroy();
            }
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the layout params built below decide its placement
            // instead.
            View adView = inflater.inflate(R.layout.admob_layout, null);
            bannerView = adView.findViewById(R.id.ad_view);

            // This request marks the emulator as a test device.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
            bannerView.loadAd(adRequest);
            bannerView.setAdListener(new BannerAdListener(this));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // addContentView layers the view over the existing content, full width and anchored
            // bottom-centre.
            activity.addContentView(adView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showInterstitialAd(final InterstitialAdCallback callback) {
        // Gap 0 means every call loads an ad.
        showInterstitialAd(callback, 0);
    }

    // gap is the minimum number of seconds since the last shown interstitial
    public final void showInterstitialAd(InterstitialAdCallback callback, int gap) {
        try {
            // Epoch seconds, the same unit InterstitialAdListener stores.
            long currentTime = System.currentTimeMillis() / 1000;
            // With last=1000 and gap=30, a call at 1020 (20 < 30) does nothing, and the callback
            // is never told. A call at 1031 (31 ≥ 30) loads an ad.
            if (gap <= 0 || (gap > 0 && (currentTime - lastInterstitialTime) >= gap)) {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                // Each call installs a new listener bound to this call's callback; showing happens
                // only in that listener's onAdLoaded.
                interstitialAd.setAdListener(new InterstitialAdListener(this, callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
