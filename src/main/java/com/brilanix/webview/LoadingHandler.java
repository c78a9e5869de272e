/*
 * Handler that turns message code 90 into LoadingOverlay.showOverlay and 91 into hideOverlay for
 * the overlay it was built with, running on the looper it was created with.
 */
package com.brilanix.webview;

import android.os.Handler;
import android.os.Message;

final class LoadingHandler extends Handler {
    final LoadingOverlay overlay;

    LoadingHandler(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 90:
                LoadingOverlay.showOverlay(overlay);
                break;
            case 91:
                LoadingOverlay.hideOverlay(overlay);
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }
}
