package com.google.android.gms.internal.ads;

/**
 * Told how one load of the interstitial ad manager (zzenu) ended: a loaded ad is held by the manager
 * for its show; a failure leaves it without one.
 */
final class zzent implements zzeob {
    final zzenu zza;

    zzent(zzenu owner) {
        this.zza = owner;
    }

    @Override
    public final void zza() {
        synchronized (this.zza) {
            zzenu.zzc(this.zza, null);
        }
    }

    @Override
    public final void zzb(Object ad) {
        synchronized (this.zza) {
            zzdgx previous = zzenu.zzb(this.zza);
            // A new ad replaces one not shown yet; the old one is destroyed.
            if (previous != null && previous != ad) {
                previous.zzb();
            }
            zzenu.zzc(this.zza, (zzdgx) ad);
        }
    }
}
