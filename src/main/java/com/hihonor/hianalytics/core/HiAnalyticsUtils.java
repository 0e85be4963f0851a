/*
 * Converts date strings to epoch milliseconds and reads or writes one boolean flag through
 * PrefsHelper.
 */
package com.hihonor.hianalytics.core;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.PrefsHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public abstract class HiAnalyticsUtils {
    /**
     * Returns -1 for a null, empty or unparseable string, so callers cannot tell those cases
     * apart. A new SimpleDateFormat is built on each call because instances are not safe to share
     * between threads. It uses the default locale and time zone, and parse reads from the start of
     * the text, ignoring anything after a valid date.
     */
    public static Long parseDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return -1L;
        }

        String pattern = decrypt_string.decrypt(new int[]{32967, 190, 190, 190, 190, 138, 138, 163, 163, 143, 143, 170, 170, 180, 180, 148, 148, 148});
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            Logger.warn(decrypt_string.decrypt(new int[]{2441, 223, 184, 202, 230, 228, 228, 230, 231}), decrypt_string.decrypt(new int[]{4642, 86, 75, 79, 71, 81, 86, 67, 79, 82, 99, 70, 67, 82, 86, 71, 80, 24, 2, 65, 77, 76, 84, 71, 80, 86, 96, 75, 81, 70, 73, 118, 75, 79, 71, 2, 68, 67, 75, 78, 71, 70, 2, 86, 77, 2, 82, 67, 80, 81, 71, 2, 86, 75, 79, 71}));
            return -1L;
        }
    }

    /**
     * Reads a flag stored under two decoded names and returns false when it has never been set;
     * setOptedIn only ever writes true.
     */
    public static boolean isOptedIn(Context context) {
        String key1 = decrypt_string.decrypt(new int[]{9556, 51, 56, 59, 54, 53, 56, 11, 34, 102});
        String key2 = decrypt_string.decrypt(new int[]{1232, 166, 225, 179, 177, 179, 184, 181, 152, 177, 190, 180, 188, 181, 150, 188, 177, 183});
        return PrefsHelper.getBoolean(key1, key2, false);
    }

    public static void setOptedIn(Context context) {
        String key1 = decrypt_string.decrypt(new int[]{50784, 7, 12, 15, 2, 1, 12, 63, 22, 82});
        String key2 = decrypt_string.decrypt(new int[]{26340, 146, 213, 135, 133, 135, 140, 129, 172, 133, 138, 128, 136, 129, 162, 136, 133, 131});
        PrefsHelper.putBoolean(key1, key2, true);
    }
}
