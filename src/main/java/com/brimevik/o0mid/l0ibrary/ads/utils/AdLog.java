/*
 * Sends info and error messages to the Android log, each under a tag built by
 * decrypt_string.decrypt.
 */
package com.brimevik.o0mid.l0ibrary.ads.utils;

import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.ads.Config2;

public final class AdLog {
    public static void logInfo(String str) {
        if (Config2.ENABLED && !TextUtils.isEmpty(str)) {
            Log.i(decrypt_string.decrypt(new int[]{32483, 172, 174, 170, 167, 175, 170, 161}), str);
        }
    }

    public static void logError(String str, Exception exc) {
        // A non-null exception is logged even when Config2.ENABLED is false or the message is
        // empty.
        if ((Config2.ENABLED && !TextUtils.isEmpty(str)) || exc != null) {
            Log.e(decrypt_string.decrypt(new int[]{33444, 235, 233, 237, 224, 232, 237, 230}), str, exc);
        }
    }
}
