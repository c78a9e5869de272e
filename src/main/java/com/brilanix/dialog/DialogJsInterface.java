/*
 * Lets JavaScript in a dialog's web view close that dialog or open a URL in another app. Both
 * methods are called from the page under the name the launcher registers them with.
 */
package com.brilanix.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.brilanix.webview.CustomWebView;

public final class DialogJsInterface {
    private final Dialog dialog;
    private final CustomWebView webView;

    public DialogJsInterface(CustomWebView webView, Dialog dialog) {
        this.webView = webView;
        this.dialog = dialog;
    }

    @JavascriptInterface
    public final void closeDialog() {
        // Checking for null and isShowing first makes a repeated close request from the page do
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @JavascriptInterface
    public final void doDownload(String url) {
        // The view intent with the browsable category passes the URL to whichever app handles it;
        // if no app accepts it, startActivity throws.
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        i.setData(Uri.parse(url));
        dialog.getContext().startActivity(i);
    }

}
