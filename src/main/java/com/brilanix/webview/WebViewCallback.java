/*
 * Receiver for CustomWebView, which forwards page start, finish, error and progress events here;
 * onKeyDown's result decides whether the view still runs its default key handling.
 */
package com.brilanix.webview;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;

public interface WebViewCallback {
    boolean onKeyDown(int keyCode, KeyEvent event);

    void onPageFinished(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onProgressChanged(WebView view, int newProgress);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
