/*
 * Banner ad events. Only a failed load acts: it makes the manager's handler deliver message 700 in
 * 30 seconds, which leads to another showBanner.
 */
package com.google.a.a;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    final AdManager manager;

    BannerAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {

        // 30 * 1000 ms is 30 s. Each failure queues its own message; only closeBanner or onDestroy
        // cancel them.
        manager.handler.sendEmptyMessageDelayed(700, 30 * 1000);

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
