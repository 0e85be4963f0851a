package com.google.android.gms.internal.ads;

/**
 * Listener told that an ad failed to load, with the error parcel.
 */
public interface zzcyx {
    void zzp(com.google.android.gms.a00ds.internal.client.zze error);
}
