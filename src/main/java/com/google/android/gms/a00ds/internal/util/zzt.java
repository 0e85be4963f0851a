package com.google.android.gms.a00ds.internal.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzfqv;

/**
 * The SDK's helpers for the device: the main thread's handler (zza), which reports what its
 * messages throw, starting activities, display metrics and permission checks.
 */
public final class zzt {
    public static final zzfqv zza = new zzf(Looper.getMainLooper());

    /**
     * Starts the activity; a context that is no Activity starts it in a new task. An activity that
     * is not there throws ActivityNotFoundException to the caller.
     */
    public static final void zzS(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A throwable that escaped a message of the main thread's handler: reported to the app's error
     * reporter (there is none before the SDK's setup gave a context).
     */
    public static final void zzL(Context context, Throwable throwable) {
        if (context != null) {
            zzbus.zza(context).zzf(throwable, zzt.class.getName() + ".zza");
        }
    }

    public static final DisplayMetrics zzs(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Whether this app holds the permission.
     */
    public static final boolean zzz(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
