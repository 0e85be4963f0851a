package com.google.android.gms.internal.ads;

/**
 * Told by an ad loader (zzeoc) how one load ended: zzb with the loaded ad, zza when it failed (the
 * failure itself goes to the loader's ad-event listener).
 */
public interface zzeob {
    void zza();

    void zzb(Object ad);
}
