package com.google.android.gms.internal.ads;

/**
 * Owner of the broadcast receiver zzavo: a received broadcast sets its state to 3 (zzb).
 */
final class zzavr {
    private int zza;

    static void zzb(zzavr owner, int state) {
        synchronized (owner) {
            owner.zza = state;
        }
    }
}
