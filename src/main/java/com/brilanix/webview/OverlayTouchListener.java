/*
 * Touch listener built with a LoadingOverlay, whose onTouch reports every event as handled, so
 * Android's dispatch stops the touch at this view.
 */
package com.brilanix.webview;

import android.view.MotionEvent;
import android.view.View;

final class OverlayTouchListener implements View.OnTouchListener {
    final LoadingOverlay overlay;

    OverlayTouchListener(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    // consumes every touch, so the page under the spinner can't be used while it loads
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
