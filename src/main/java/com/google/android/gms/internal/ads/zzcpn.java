/*
 * Completion callback that zzcpo.zzi registers on the timed URL future. Success posts a zzcpm with
 * the produced URL, and failure posts a zzcpl with the cause and the original URL. Both run on the
 * processor's zze executor.
 */
package com.google.android.gms.internal.ads;

final class zzcpn implements zzgax {
    final zzcpo zzc;
    final zzfla zza;
    final String zzb;

    zzcpn(zzcpo owner, zzfla callback, String url) {
        this.zzc = owner;
        this.zza = callback;
        this.zzb = url;
    }

    @Override
    public final void zza(Throwable cause) {
        // The original URL is carried along so the callback still receives a URL on failure.
        zzcpo.zzf(this.zzc).zza(new zzcpl(this, cause, this.zza, this.zzb));
    }

    @Override
    public final void zzb(Object obj) {
        String url = (String) obj;
        zzcpo.zzf(this.zzc).zza(new zzcpm(this.zza, url));
    }
}
