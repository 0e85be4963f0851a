/*
 * Cache entry pairing a snapshot with the clock time when the entry was built; the zzbwi argument
 * is not stored.
 */
package com.google.android.gms.internal.ads;

final class zzbwh {
    public final zzbwf zzb;
    public final long zza = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();

    public zzbwh(zzbwi signalsCache, zzbwf deviceSignalsSnapshot) {
        this.zzb = deviceSignalsSnapshot;
    }
}
