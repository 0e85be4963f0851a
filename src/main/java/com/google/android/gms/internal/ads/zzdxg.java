/*
 * Future callback that zzdxh.zzn attaches when zzdxh.zzi shows a stored ad. On success it calls
 * zzf on the zzdwb result, then passes the callback id to zzdwv.zzk. A failure is ignored.
 */
package com.google.android.gms.internal.ads;

final class zzdxg implements zzgax {
    final zzdxh zzb;
    final String zza;

    zzdxg(zzdxh owner, String callbackId) {
        this.zzb = owner;
        this.zza = callbackId;
    }

    @Override
    public final void zzb(Object obj) {
        ((zzdwb) obj).zzf();
        zzdxh.zzb(this.zzb).zzk(this.zza);
    }

    @Override
    public final void zza(Throwable th) {
    }
}
