package com.google.android.gms.a00ds.internal.util;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.Callable;

/**
 * Runs a check that touches the disk (a storage state, a file) on the calling thread with the
 * thread's strict-mode policy relaxed, and puts the policy back afterwards.
 */
public final class zzch {
    public static Object zza(Context context, Callable callable) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return callable.call();
        } catch (Throwable t) {
            throw new RuntimeException(t);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
