package com.google.android.gms.internal.ads;

/** The response info an ad error carries as its binder (client.zze.zze): response id and adapter. */
public interface zzcya {
    String zzk();

    String zzi();
}
