package com.google.a.a;

import com.google.android.gms.ads.AdListener;

final class c extends AdListener {
    final a a_3;

    c(a manager) {
        this.a_3 = manager;
    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {

        StringBuilder append = new StringBuilder("ErrorCode = ").append(String.valueOf(errorCode));
        a_3.e.sendEmptyMessageDelayed(700, 30 * 1000);

    }

    @Override
    public final void onAdLeftApplication() {

    }

    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdOpened() {

    }
}
