/*
 * Tests ReviewHelper's once-a-day rating prompt through its real dialog buttons, and
 * PreferenceUtil's typed storage, trimming and empty-string rule.
 */
package com.google.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.game.line.GameMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * The same key ReviewHelper reads and ReviewNoThanksListener writes.
     */
    private static final String SHOW_DATE = "SHARE_KEY_REVIEW_SHOW_DATE";

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling lets anything the click posted run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateDialogShowsOnceADayUntilRated() {
        GameMain main = Robolectric.buildActivity(GameMain.class).setup().get();
        ReviewHelper rate = new ReviewHelper(main);
        // Fresh preferences hold neither flag nor date, so the dialog shows.
        assertTrue(rate.reviewGooglePaly());
        click(DialogInterface.BUTTON_NEGATIVE);
        // "No thanks" saved today's date, so the same day gives false.
        assertFalse(rate.reviewGooglePaly());

        // An earlier saved date differs from today, which allows the dialog again.
        PreferenceUtil.setString(main, SHOW_DATE, "20000101");
        assertTrue(rate.reviewGooglePaly());
        click(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        // The http URL is writeReview's fallback.
        assertEquals("http://play.google.com/store/apps/details?id=com.fuerde.candy.marble", store.getDataString());
        // With the date reset again, only the rated flag can explain the false that follows.
        PreferenceUtil.setString(main, SHOW_DATE, "20000101");
        assertFalse(rate.reviewGooglePaly());
    }

    @Test
    public void preferencesKeepEachTypeAndSkipEmptyStrings() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtil.setBoolean(context, "sound", true);
        PreferenceUtil.setInt(context, "level", 7);
        // 1L << 40 is beyond int range, which checks that longs are stored without truncation.
        PreferenceUtil.setLong(context, "best", 1L << 40);
        // Surrounding spaces are trimmed when the value is written.
        PreferenceUtil.setString(context, "name", "  player ");
        assertTrue(PreferenceUtil.getBoolean(context, "sound"));
        assertEquals(7, PreferenceUtil.getInt(context, "level"));
        assertEquals(1L << 40, PreferenceUtil.getLong(context, "best"));
        assertEquals("player", PreferenceUtil.getString(context, "name"));

        // Empty writes are skipped, so "name" keeps "player" and "other" never exists.
        PreferenceUtil.setString(context, "name", "");
        PreferenceUtil.setString(context, "other", "");
        assertEquals("player", PreferenceUtil.getString(context, "name"));
        assertNull(PreferenceUtil.getString(context, "other"));
        assertTrue(PreferenceUtil.getRandomString(12).matches("[A-Z0-9]{12}"));
    }
}
