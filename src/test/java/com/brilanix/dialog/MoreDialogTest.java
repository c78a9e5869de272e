/*
 * Robolectric tests of the "more games" dialog. Setup starts GameMain, sends ACTION_MORE_GAMES
 * through the JniUtil instance, runs the main looper and takes the newest dialog and its
 * CustomWebView. The tests check that it loads PAGE under one touch-swallowing child, that a
 * finished or failed page removes that child, and that the page's "JsInterface" object closes the
 * dialog and opens download URLs as ACTION_VIEW intents.
 */
package com.brilanix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebViewClient;

import com.brilanix.webview.CustomWebView;
import com.fuerde.candy.marble.R;
import com.game.line.GameMain;
import com.util.GameBridge;
import com.util.JniUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreDialogTest {
    private static final String PAGE = "http://games.example/app/more/game";

    private Dialog dialog;
    private CustomWebView webView;

    @Before
    public void openMoreGames() {
        // setup() drives the activity through create, start and resume before the call.
        Robolectric.buildActivity(GameMain.class).setup();
        ((JniUtil) JniUtil.getOpen()).jniCall(GameBridge.ACTION_MORE_GAMES);
        // Runs any main-thread work the call posted, so the dialog exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        webView = dialog.findViewById(R.id.pull_refresh_webview);
    }

    @Test
    public void showsThePageUnderASpinnerThatSwallowsTouches() {
        assertTrue(dialog.isShowing());
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        // The one child is the loading overlay placed over the page.
        assertEquals(1, webView.getChildCount());
        // dispatchTouchEvent returns true only when something consumed the touch, here the
        // overlay's listener.
        assertTrue(webView.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
    }

    @Test
    public void pageFinishedOrFailedRemovesTheSpinner() {
        // This is the client CustomWebView installed; calling it directly acts like the page's
        // real events.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, PAGE);
        // Runs queued messages first, so a hide posted through a Handler has happened before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, webView.getChildCount());

        // A fresh dialog is needed, because the first one's spinner is already gone.
        openMoreGames();
        shadowOf(webView).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", PAGE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, webView.getChildCount());
    }

    @Test
    public void pageClosesTheDialog() {
        ((DialogJsInterface) shadowOf(webView).getJavascriptInterface("JsInterface")).closeDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageDownloadOpensTheUrl() {
        String url = "http://games.example/app/download";
        ((DialogJsInterface) shadowOf(webView).getJavascriptInterface("JsInterface")).doDownload(url);
        // getNextStartedActivity takes the oldest intent started from the application, or null if
        // there is none.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }
}
