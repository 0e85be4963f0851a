/*
 * Factory whose zza returns the shared instance held by zzfem and whose zzb builds a new zzfei on
 * each call.
 */
package com.google.android.gms.internal.ads;

public final class zzfen implements zzhdp {

    public static zzfen zza() {
        return zzfem.zza();
    }

    @Override
    public final Object zzb() {
        return new zzfei();
    }
}
