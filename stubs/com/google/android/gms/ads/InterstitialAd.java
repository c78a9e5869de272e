// Stand-in for Google's ad service (com.google.android.gms.ads): an interstitial that fetches and
// shows no ad. A load completes on the main looper and reports to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Does nothing here, while the real one displays the loaded ad full screen.
     */
    public void show() {
    }
}
