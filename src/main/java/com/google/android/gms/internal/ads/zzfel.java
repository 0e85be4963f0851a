/*
 * Factory whose zza returns the shared instance held by zzfek and whose zzb builds a new zzfej on
 * each call.
 */
package com.google.android.gms.internal.ads;

public final class zzfel implements zzhdp {

    public static zzfel zza() {
        return zzfek.zza();
    }

    @Override
    public final Object zzb() {
        return new zzfej();
    }
}
