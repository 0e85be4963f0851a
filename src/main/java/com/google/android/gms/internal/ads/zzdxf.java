/*
 * Future callback that zzdxh.zzm attaches after an ad loads or fails. On success it calls zze on
 * the zzdwb result, then passes the callback id to zzdwv.zzk. A failure is ignored.
 */
package com.google.android.gms.internal.ads;

final class zzdxf implements zzgax {
    final zzdxh zzb;
    final String zza;

    zzdxf(zzdxh owner, String callbackId) {
        this.zzb = owner;
        this.zza = callbackId;
    }

    @Override
    public final void zzb(Object obj) {
        ((zzdwb) obj).zze();
        zzdxh.zzb(this.zzb).zzk(this.zza);
    }

    @Override
    public final void zza(Throwable th) {
    }
}
