package com.google.a.a;

import android.app.Activity;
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

public final class a {
    private AdView b;
    private Activity c;
    InterstitialAd a;
    long d = 0;

    Handler e = new b(this);

    public a(Activity activity) {
        try {
            this.c = activity;
            MobileAds.initialize(this.c, "ca-app-pub-0000000000000000~0000000000");
            a = new InterstitialAd(this.c);
            a.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void closeBanner() {
        e.removeMessages(700);
        if (b != null) {
            try {
                b.removeAllViews();
                b.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void onDestroy() {
        e.removeMessages(700);
        if (b != null) {
            b.destroy();
        }
    }

    public final void onPause() {
        if (b != null) {
            b.pause();
        }
    }

    public final void onResume() {
        if (b != null) {
            b.resume();
        }
    }

    public final void showBanner() {
        try {

            if (b != null) {
                if (b.getParent() != null) {
                    ((ViewGroup) b.getParent()).removeView(b);
                }
                b.destroy();
            }
            LayoutInflater inflater = (LayoutInflater) c.getSystemService("layout_inflater");
            View adView = inflater.inflate(R.layout.admob_layout, null);
            b = (AdView) adView.findViewById(R.id.ad_view);

            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
            b.loadAd(adRequest);
            b.setAdListener(new c(this));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            c.addContentView(adView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showInterstitialAd(final e callback) {
        showInterstitialAd(callback, 0);
    }

    // gap is the minimum number of seconds since the last shown interstitial
    public final void showInterstitialAd(e callback, int gap) {
        try {
            long currentTime = System.currentTimeMillis() / 1000;
            if (gap <= 0 || (gap > 0 && (currentTime - d) >= gap)) {
                AdRequest adRequest = new AdRequest.Builder().build();
                a.loadAd(adRequest);
                a.setAdListener(new d(this, callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
