package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Launches a full-screen ad's overlay (zzcrj.zzd); zzdif when it cannot start, the listener
 * hears the rest.
 */
public interface zzdig {
    void zza(boolean muted, Context context, zzcyu listener) throws zzdif;
}
