/*
 * Logs an error with a fixed tag through Log.e, including the exception's stack trace.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.common.decrypt_string;

public final class zzfmr {
    public static void zza(String message, Exception throwable) {
        String tag = decrypt_string.decrypt(new int[]{12660, 59, 57, 61, 48, 56, 61, 54});

        zzflc.zza.booleanValue();
        Log.e(tag, message, throwable);
    }
}
