/*
 * Builds data sources that serve the fixed bytes zzb ahead of a fresh upstream source. Positions
 * below zzb.length come from the array, and later positions come from upstream at those same
 * positions, through zzcfw.
 */
package com.google.android.gms.internal.ads;

public final class zzcgd implements zzgp {
    public final byte[] zzb;
    public final zzgp zza;

    public zzcgd(zzgp upstreamFactory, byte[] prefixData) {
        this.zza = upstreamFactory;
        this.zzb = prefixData;
    }

    @Override
    public final zzgq zza() {
        int unusedValue = zzcgi.zza;
        zzgq createDataSource = this.zza.zza();
        return new zzcfw(new zzgl(this.zzb), this.zzb.length, createDataSource);
    }
}
