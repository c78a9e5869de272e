/*
 * A WebView that sends its own page events (load started, finished, failed, progress) to one
 * WebViewCallback, and lets that callback claim key presses before the WebView's default key
 * handling. setCustomClientListener installs both clients and the callback together; until it is
 * called, only onKeyDown checks for a missing callback.
 */
package com.brilanix.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebView extends WebView {
    private WebViewCallback callback;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // hands the page's events to the callback
    public final void setCustomClientListener(WebViewCallback listener) {
        callback = listener;
        // Replaces any client set earlier, so calling setCustomClientListener again swaps both
        // clients and the callback at once.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // There is no null check here, so passing a null listener makes every page event
                // throw.
                callback.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                callback.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                callback.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result from the callback consumes the key; otherwise, including before any
        // listener is set, WebView's own handling runs.
        if (callback != null && callback.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
