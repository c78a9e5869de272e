/*
 * AdManager's handler, which answers message 700 with AdManager.showBanner and ignores any other
 * code.
 */
package com.google.a.a;

import android.os.Handler;
import android.os.Message;

final class BannerRetryHandler extends Handler {
    final AdManager manager;

    BannerRetryHandler(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // sent when the banner failed to load
            case 700: {
                // showBanner destroys the failed banner before inflating and loading a new one.
                manager.showBanner();
                break;
            }
            default:
                break;
        }
    }

}
