/*
 * Robolectric tests of AdManager as GameMain sets it up. startAds starts the activity and reads
 * JniUtil's private static "ads" field by reflection to get the manager the start made. Tests
 * cover the first interstitial at start, the 30-second gap of ACTION_INTERSTITIAL_AD, the callback
 * on load and failure, banner placement and clearing, and the banner retry with its cancellation.
 * Delayed retries are driven by advancing the main looper's clock.
 */
package com.google.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.line.GameMain;
import com.google.android.gms.ads.AdView;
import com.util.GameBridge;
import com.util.JniUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private GameMain main;

    // the ad manager that the start made
    private AdManager startAds() throws Exception {
        main = Robolectric.buildActivity(GameMain.class).setup().get();
        // Throws NoSuchFieldException if JniUtil no longer has a field named "ads"; get(null)
        // works because the field is static.
        Field ads = JniUtil.class.getDeclaredField("ads");
        ads.setAccessible(true);
        return (AdManager) ads.get(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsAFirstInterstitial() throws Exception {
        // The field starts at 0, so a positive value means onAdLoaded ran during start.
        assertTrue(startAds().lastInterstitialTime > 0);
    }

    @Test
    public void interstitialActionWaitsThirtySecondsSinceTheLast() throws Exception {
        AdManager ads = startAds();
        // Seconds, as AdManager uses.
        long now = System.currentTimeMillis() / 1000;
        // 20 s is under the 30-second gap, so nothing loads and the time is unchanged.
        ads.lastInterstitialTime = now - 20;
        ((JniUtil) JniUtil.getOpen()).jniCall(GameBridge.ACTION_INTERSTITIAL_AD);
        idle();
        assertEquals(now - 20, ads.lastInterstitialTime);

        // 31 ≥ 30, so a new ad loads and onAdLoaded restamps the time to now or later.
        ads.lastInterstitialTime = now - 31;
        ((JniUtil) JniUtil.getOpen()).jniCall(GameBridge.ACTION_INTERSTITIAL_AD);
        idle();
        assertTrue(ads.lastInterstitialTime >= now);
    }

    @Test
    public void interstitialTellsTheCallbackWhetherItLoaded() throws Exception {
        AdManager ads = startAds();
        StringBuilder told = new StringBuilder();
        InterstitialAdCallback callback = new InterstitialAdCallback() {
            @Override
            public void onAdFailed() {
                told.append("failed ");
            }

            @Override
            public void onAdLoaded() {
                told.append("loaded ");
            }
        };
        // The one-argument form uses gap 0 and always loads, appending "loaded ".
        ads.showInterstitialAd(callback);
        idle();
        // Calls a listener directly to stand for a failed load, so the expected string shows both
        // messages in order.
        new InterstitialAdListener(ads, callback).onAdFailedToLoad(3);
        assertEquals("loaded failed ", told.toString());
    }

    @Test
    public void bannerSitsAtTheBottomUntilClosed() throws Exception {
        AdManager ads = startAds();
        ads.showBanner();
        idle();
        ViewGroup content = main.findViewById(android.R.id.content);
        // Index 0 is the game view; the banner is added after it.
        AdView banner = (AdView) content.getChildAt(1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        // Gives the banner a child so closeBanner's removeAllViews can be seen.
        banner.addView(new View(main)); // what an ad would show
        ads.closeBanner();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void failedBannerLoadTriesAgain() throws Exception {
        AdManager ads = startAds();
        ads.showBanner();
        idle();
        ViewGroup content = main.findViewById(android.R.id.content);
        View failed = content.getChildAt(1);
        new BannerAdListener(ads).onAdFailedToLoad(3);
        // Plain idle runs only messages that are already due, so the 30-second retry hasn't run
        // yet.
        idle();
        assertEquals(2, content.getChildCount()); // not at once

        // Moving the clock 30 s runs message 700. showBanner removes the failed banner and adds a
        // new one, so the count stays 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, content.getChildCount()); // the failed banner gives way to the new one
        assertTrue(content.getChildAt(1) instanceof AdView);
        assertTrue(content.getChildAt(1) != failed);

        View closed = content.getChildAt(1);
        // Queues another retry, which closeBanner then removes, leaving the emptied AdView in
        // place.
        new BannerAdListener(ads).onAdFailedToLoad(3);
        ads.closeBanner();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(closed, content.getChildAt(1)); // no banner comes back once closed
    }
}
