package com.google.android.gms.internal.ads;

/**
 * The current network type as the telephony display callback zzfe reports it (access$30200):
 * 10 for a 5G display override, 5 for any other.
 */
public final class zzfh {
    private int zza;

    static void access$30200(zzfh owner, int networkType) {
        synchronized (owner) {
            owner.zza = networkType;
        }
    }
}
