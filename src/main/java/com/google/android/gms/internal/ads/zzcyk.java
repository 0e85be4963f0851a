package com.google.android.gms.internal.ads;

/**
 * Listener told when an ad fails to load (zzbG, with the error).
 */
public interface zzcyk {
    void zzbG(com.google.android.gms.a00ds.internal.client.zze error);
}
