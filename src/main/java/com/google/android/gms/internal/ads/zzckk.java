/*
 * A provider whose zzb creates a new zzckc on every call, passing the parent's zzF result.
 */
package com.google.android.gms.internal.ads;

final class zzckk implements zzhec {
    final zzckm zza;

    zzckk(zzckm parent) {
        zza = parent;
    }

    @Override
    public final Object zzb() {
        return new zzckc(zzckm.zzF(zza), null);
    }
}
