/*
 * A provider whose zzb creates a new zzckg on every call, passing the parent's zzF result.
 */
package com.google.android.gms.internal.ads;

final class zzckj implements zzhec {
    final zzckm zza;

    zzckj(zzckm parent) {
        zza = parent;
    }

    @Override
    public final Object zzb() {
        return new zzckg(zzckm.zzF(zza), null);
    }
}
