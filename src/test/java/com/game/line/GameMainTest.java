/*
 * Robolectric tests of GameMain's start, lifecycle and the actions sent through JniUtil.jniCall.
 * Calls toward the native side are observed through log lines tagged "JniUtil", with lastLog
 * giving the newest. Each test builds its own activity, and started intents and dialogs are read
 * back through Robolectric shadows. Share and write-review are checked against the same store
 * page, with https and http.
 */
package com.game.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.util.GameBridge;
import com.util.JniUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GetInstallerPackageNameMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
    /**
     * Kept without a scheme because share sends the https form and write-review opens the http
     * form.
     */
    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.fuerde.candy.marble";

    private static GameMain start() {
        return Robolectric.buildActivity(GameMain.class).setup().get();
    }

    private static void jniCall(int action) {
        ((JniUtil) JniUtil.getOpen()).jniCall(action);
    }

    /**
     * ShadowLog keeps entries oldest first; with none logged, get(-1) throws.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JniUtil");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startsAsAndroidDoes() {
        GameMain main = start();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The game's surface must be the first child of the content view.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(JniUtil.getOpen() instanceof JniUtil);
        assertTrue(ShadowLog.getLogsForTag("JniUtil").stream()
                .anyMatch(log -> log.msg.endsWith("callGameInit(com.hm.game.marbleblast, xiaomi)")));
    }

    @Test
    public void lifecycleReachesNativeSideAndDestroyClearsJniUtil() {
        ActivityController<GameMain> controller = Robolectric.buildActivity(GameMain.class).setup();
        controller.pause();
        // Pause must log state 10 and resume state 20.
        assertTrue(lastLog().endsWith("callActState(10)"));
        controller.resume();
        assertTrue(lastLog().endsWith("callActState(20)"));
        controller.pause().stop().destroy();
        // Destroy must clear the shared JniUtil instance.
        assertNull(JniUtil.getOpen());
    }

    @Test
    public void backKeyIsLeftToTheGame() {
        GameMain main = start();
        // false means GameMain leaves the key unhandled; isFinishing shows that back did not close
        // the activity.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
    }

    @Test
    public void gameStartReachesNativeSide() {
        start();
        jniCall(GameBridge.ACTION_GAME_START);
        assertTrue(lastLog().endsWith("callGameStart()"));
    }

    @Test
    public void shareOffersTheStoreLink() {
        GameMain main = start();
        jniCall(GameBridge.ACTION_SHARE);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://" + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitAsksFirstAndYesEndsTheProcess() {
        start();
        jniCall(GameBridge.ACTION_EXIT);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure exit game?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs what the click posted before the dialog state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // wasKilled is true only after Process.killProcess ran on this pid, so "no" must not end
        // the process.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        jniCall(GameBridge.ACTION_EXIT);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void writeReviewOpensTheStorePage() {
        GameMain main = start();
        jniCall(GameBridge.ACTION_WRITE_REVIEW);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The http form matches ReviewHelper.writeReview's browser fallback.
        assertEquals("http://" + STORE_PAGE, store.getDataString());
        // No rating dialog may appear on the way to the store.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void otherCallsGoToTheBridge() {
        GameMain main = start();
        jniCall(GameBridge.ACTION_SAVE_GAME);
        ((JniUtil) JniUtil.getOpen()).jniCallRank(1, 100, 2026, 3);
        ((JniUtil) JniUtil.getOpen()).callPay(GameBridge.ACTION_PAY_REQUEST);
        // None of these three calls may start an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        JniUtil.callJni("score=100");
        // callJni logs its argument after "data:".
        assertTrue(lastLog().endsWith("data:score=100"));
    }

    @Test
    @GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC)
    public void isInstalledTellsInstalledPackages() {
        Context context = RuntimeEnvironment.getApplication();
        // Gives the app's own package an installer so it counts as installed.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        assertTrue(JniUtil.isInstalled(context, context.getPackageName()));
        assertFalse(JniUtil.isInstalled(context, "com.example.not.installed"));
    }
}
