/*
 * Builds and shows a fullscreen dialog that holds a web view with a loading overlay. It wires a
 * page listener that hides the overlay when loading ends, and a JavaScript bridge that can close
 * the dialog.
 */
package com.brilanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.brilanix.webview.CustomWebView;
import com.brilanix.webview.LoadingOverlay;
import com.fuerde.candy.marble.R;

public final class DialogLauncher {
    private final Activity activity;

    public DialogLauncher(Activity activity) {
        this.activity = activity;
    }

    public final void showMoreDialog() {
        Dialog dialog = new Dialog(activity, R.style.Dialog_Fullscreen);

        LayoutInflater inflater = activity
                .getLayoutInflater();
        View popup = inflater
                .inflate(R.layout.fulldialog_webview, null);
        CustomWebView webview = popup.findViewById(R.id.pull_refresh_webview);
        LoadingOverlay progressBar = new LoadingOverlay(webview); // 프로그레스바
        dialog.setContentView(popup);

        // This only posts a show request to the overlay's handler, so the overlay appears some
        // time after this call.
        progressBar.showLoading();

        // 웹뷰 콜백
        webview.setCustomClientListener(new MoreDialogListener(this, progressBar));
        // The page reaches closeDialog and doDownload through this name; registering it before
        // loadUrl makes it available to the first page loaded.
        webview.addJavascriptInterface(new DialogJsInterface(webview, dialog), "JsInterface");
        webview.loadUrl("http://games.example/app/more/game");

        dialog.show();
    }
}
