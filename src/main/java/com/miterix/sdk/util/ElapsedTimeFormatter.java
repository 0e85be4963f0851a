/*
 * Turns the milliseconds elapsed since baseTime, less secondsToShift (also taken as milliseconds),
 * into a Date and formats it with a US-locale pattern.
 */
package com.miterix.sdk.util;

import com.common.decrypt_string;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ElapsedTimeFormatter {
    public static String formatElapsed(long baseTime, long secondsToShift) {
        return new SimpleDateFormat(decrypt_string.decrypt(new int[]{40494, 93, 93, 20, 125}), Locale.US).format(new Date((System.currentTimeMillis() - baseTime) - secondsToShift));
    }
}
