package com.google.a.a;

import com.google.android.gms.ads.AdListener;

final class d extends AdListener {
    final a b;
    final e a_3;

    d(a manager, e callback) {
        this.b = manager;
        this.a_3 = callback;
    }

    @Override
    public final void onAdClosed() {

    }


    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (a_3 != null) {
            a_3.onAdFailed();
        }
    }

    @Override
    public final void onAdLeftApplication() {

    }

    @Override
    public final void onAdLoaded() {
        b.a.show();
        b.d = System.currentTimeMillis() / 1000;
        if (a_3 != null) {
            a_3.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {

    }
}
