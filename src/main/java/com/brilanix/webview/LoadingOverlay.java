/*
 * Shows a white full-size overlay with a spinning image over a container view while content loads.
 * The public show and close calls only post message codes to a handler, and the static showOverlay
 * and hideOverlay methods change the views. The overlay views are built lazily on the first show.
 * After that they are detached and re-attached on each hide and show, and the spinner animation is
 * restarted every time.
 */
package com.brilanix.webview;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fuerde.candy.marble.R;

public final class LoadingOverlay {
    /**
     * The handler is created with a reference to this overlay, so the view work for the posted
     * codes happens when the handler processes each message.
     */
    private final Handler handler = new LoadingHandler(this);
    /**
     * Stays null until the first showOverlay call. Its visibility decides which branch showOverlay
     * takes next time.
     */
    LinearLayout loadingView;
    ImageView spinner;
    final ViewGroup container;

    public LoadingOverlay(ViewGroup container) {
        this.container = container;
    }


    static RotateAnimation createSpinAnimation() {
        // Each turn goes from 0 to 360 degrees around the image's own center and takes 2000 ms at
        // a constant rate, so it reaches 90 degrees at 500 ms. It repeats with no limit until it
        // is cleared.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setStartTime(Animation.START_ON_FIRST_FRAME);
        rotate.setFillAfter(true);
        rotate.setInterpolator(new LinearInterpolator());

        return rotate;
    }

    private void sendState(int id) {
        if (handler != null) {
            // Messages sent this way are queued in the order they are sent, so showLoading
            // followed by closeLoading is applied as show and then close.
            Message message = handler.obtainMessage(id);
            handler.sendMessage(message);
        }

    }

    // Builds the overlay on first use, then starts the spinner and attaches it to the container
    static void showOverlay(LoadingOverlay overlay) {
        // A view that is already visible is left alone, so repeated show requests do not add it to
        // the container twice.
        if (overlay.loadingView == null || overlay.loadingView.getVisibility() != View.VISIBLE) {
            // This is the reuse path after hideOverlay has set the view to GONE and removed it. It
            // restarts the spinner and attaches the same view again.
            if (overlay.loadingView != null && overlay.loadingView.getVisibility() == View.GONE) {
                overlay.spinner.startAnimation(createSpinAnimation());
                overlay.spinner.animate().start();
                overlay.loadingView.setVisibility(View.VISIBLE);
                overlay.container.addView(overlay.loadingView);
            } else {
                if (overlay.loadingView == null) {
                    // Every view is built with the container's context, and the root is sized to
                    // match its parent so it covers the whole container.
                    overlay.loadingView = new LinearLayout(overlay.container.getContext());
                    overlay.loadingView.setBackgroundColor(Color.WHITE);
                    overlay.loadingView.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    overlay.loadingView.setLayoutParams(params);

                    LinearLayout row = new LinearLayout(overlay.container.getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    rowParams.gravity = Gravity.CENTER;
                    row.setLayoutParams(rowParams);

                    overlay.spinner = new ImageView(overlay.container.getContext());
                    RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    spinnerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    overlay.spinner.setLayoutParams(spinnerParams);
                    overlay.spinner.setImageResource(R.drawable.page_loading);

                    row.addView(overlay.spinner);
                    overlay.loadingView.addView(row);
                    // The touch listener is attached only once, when the overlay is first built.
                    // Later shows keep the same listener.
                    overlay.loadingView.setOnTouchListener(new OverlayTouchListener(overlay));
                }
                // Any old animation is cleared before a new one starts, so each show begins at 0
                // degrees.
                overlay.spinner.clearAnimation();
                overlay.spinner.startAnimation(createSpinAnimation());
                overlay.spinner.animate().start();
                overlay.loadingView.setVisibility(View.VISIBLE);
                overlay.container.addView(overlay.loadingView);
            }
        }
    }

    static void hideOverlay(LoadingOverlay overlay) {
        if (overlay.loadingView != null && overlay.loadingView.getVisibility() == View.VISIBLE) {
            // Setting the view to GONE before removing it makes the next showOverlay take the
            // reuse branch instead of rebuilding the views.
            overlay.loadingView.setVisibility(View.GONE);
        }
        overlay.container.removeView(overlay.loadingView);
    }

    // message codes for the handler: 90 shows the overlay, 91 closes it
    public final void closeLoading() {
        sendState(91);
    }

    public final void showLoading() {
        sendState(90);
    }
}
