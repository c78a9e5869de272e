/*
 * Static helpers that read and write one private SharedPreferences file, fetched from the given
 * Context on every call. On failure, getters fall back to false, 0 or null and print the
 * exception, except getInt and setInt, which let it reach the caller. Writes use commit, which
 * writes synchronously. Strings are trimmed on write and on read, and an empty string is never
 * written, so an earlier value survives setString(key, "").
 */
package com.google.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Random;

public final class PreferenceUtil {
    /**
     * Every method uses this one name, so changing it leaves earlier saved values unread.
     */
    private static String PREFS_NAME = "SharePreferences";

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        // Starts at false rather than def, so if getSharedPreferences throws, the caller gets
        // false even when def is true.
        boolean result = false;

        try {
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            result = sp.getBoolean(key, def);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }

    public static int getInt(Context context, String key) {
        // No try here, unlike the other getters, so an exception reaches the caller; a missing key
        // gives 0.
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        return sp.getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        // 0 for a missing key and for any error alike.
        long result = 0;

        try {
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            result = sp.getLong(key, 0);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }

    /**
     * Picks length characters from the 36 uppercase letters and digits with a new Random each
     * call; a length of 0 or less gives "". For example, 12 gives a string matching [A-Z0-9]{12}.
     */
    public static String getRandomString(int length) {
        String baseString = "QWERTYUIOPASDFGHJKLZXCVBNM0123456789";
        Random rand = new Random();
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < length; i++) {
            buffer.append(baseString.charAt(rand.nextInt(baseString.length())));
        }
        return buffer.toString();
    }

    public static String getString(Context context, String key) {
        String result = null;

        try {
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // TextUtils.isEmpty is true for null and "", so both a missing key and a stored ""
            // give null; anything else comes back trimmed.
            String tempStr = sp.getString(key, null);
            if (!TextUtils.isEmpty(tempStr)) {
                result = tempStr.trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void setBoolean(Context context, String key, boolean value) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor e = sp.edit();
            e.putBoolean(key, value);
            // commit returns whether the write succeeded; that result is ignored here.
            e.commit();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static void setInt(Context context, String key, int value) {
        // No try, so failures propagate to the caller.
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putInt(key, value);
        e.commit();
    }

    public static void setLong(Context context, String key, long value) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor e = sp.edit();
            e.putLong(key, value);
            e.commit();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static void setString(Context context, String key, String value) {

        // A null or "" value writes nothing. The check runs before trim, so "   " passes and is
        // stored as "", which getString then reports as null.
        if (!TextUtils.isEmpty(value)) {
            try {
                value = value.trim();
                SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor e = sp.edit();
                e.putString(key, value);
                e.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
