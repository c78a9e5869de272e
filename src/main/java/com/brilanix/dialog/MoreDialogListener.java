/*
 * Listens to web view page events for the dialog built by DialogLauncher. It only acts to hide the
 * shared loading overlay, whether the page finishes or fails, and leaves the other events and key
 * presses unhandled.
 */
package com.brilanix.dialog;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.brilanix.webview.LoadingOverlay;
import com.brilanix.webview.WebViewCallback;

final class MoreDialogListener implements WebViewCallback {
    final DialogLauncher launcher;
    final LoadingOverlay loadingIndicator;

    MoreDialogListener(DialogLauncher launcher, LoadingOverlay loadingIndicator) {
        this.launcher = launcher;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false tells the web view that this listener did not consume the key.
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Hiding the overlay here and in onReceivedError means it is dismissed whether loading
        // succeeds or fails.
        loadingIndicator.closeLoading();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        loadingIndicator.closeLoading();
    }
}
