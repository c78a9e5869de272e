/*
 * Asks the player to rate the app at most once per calendar day until they agree. reviewGooglePaly
 * reads SHARE_KEY_REVIEWED, which ReviewOkListener sets true, and SHARE_KEY_REVIEW_SHOW_DATE,
 * today's date saved by ReviewNoThanksListener. It shows the dialog only when the app is not yet
 * rated and no decline was saved today. writeReview opens this package's store page, through the
 * store app if it can, otherwise through an http URL.
 */
package com.google.a.a;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ReviewHelper {
    Context context;

    public ReviewHelper(Context context) {
        this.context = context;
    }

    /**
     * Static so both button listeners can compute the same eight-digit year-month-day string,
     * using the device's default time zone; equal strings mean the same day.
     */
    static String currentDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        return df.format(new Date(System.currentTimeMillis())).trim();
    }

    public final boolean reviewGooglePaly() {
        boolean result = false;
        try {
            // Once OK has been pressed, this stays true and the dialog never shows again.
            boolean reviewed = PreferenceUtil.getBoolean(context, "SHARE_KEY_REVIEWED", false);
            if (!reviewed) {
                String currentDateString = currentDate();
                String showDate = PreferenceUtil.getString(context, "SHARE_KEY_REVIEW_SHOW_DATE");
                // Only "No thanks" saves the date. A dialog cancelled with the back key saves
                // nothing, so the next call shows it again.
                if (TextUtils.isEmpty(showDate) || !showDate.equals(currentDateString)) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(context).setTitle("Rate this game").setIcon(android.R.drawable.ic_dialog_info);

                    alert.setMessage("Hi, If you feel funny, please rate 5 star to this game!");

                    alert.setPositiveButton("OK", new ReviewOkListener(this));

                    alert.setNegativeButton("No thanks", new ReviewNoThanksListener(this));

                    AlertDialog dialog = alert.show();
                    dialog.setCanceledOnTouchOutside(false);
                    // True only when a dialog was shown; already rated, declined today or an error
                    // all give false.
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the context argument, not the field.
     */
    public final boolean writeReview(Context context) {
        String pakagename = context.getPackageName();
        boolean result = false;
        try {
            // getLaunchIntentForPackage returns null when the store app isn't installed.
            // setComponent then throws, and the catch opens the http page instead.
            Intent i = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");

            i.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));

            i.setData(Uri.parse("market://details?id=" + pakagename));

            context.startActivity(i);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            // In this fallback, result stays false even though an activity was started. If this
            // startActivity throws too, the exception leaves writeReview.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pakagename)));
        }
        return result;
    }
}
