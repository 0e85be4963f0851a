package com.google.android.gms.internal.ads;

/**
 * Listener of a shown ad's impression (zzj) and of its first interaction (zzi).
 */
public interface zzdcz {
    void zzi();

    void zzj();
}
