/*
 * Writes info and error entries to the Android log under one tag. Info requires a_2.a to be true
 * and a non-empty message, while errors are logged whenever an exception is supplied, whatever the
 * message.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.utils;

import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.a_2;

public final class Logger2 {
    public static void logInfo(String log) {
        if (a_2.a && !TextUtils.isEmpty(log)) {
            Log.i(decrypt_string.decrypt(new int[]{24597, 90, 88, 92, 81, 89, 92, 87}), log);
        }
    }

    public static void logError(String log, Exception error) {
        if ((a_2.a && !TextUtils.isEmpty(log)) || error != null) {
            Log.e(decrypt_string.decrypt(new int[]{38504, 39, 37, 33, 44, 36, 33, 42}), log, error);
        }
    }
}
