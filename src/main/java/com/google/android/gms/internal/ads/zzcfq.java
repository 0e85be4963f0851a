package com.google.android.gms.internal.ads;

/**
 * The file loader (zzcfk) with the connect and read timeouts of the precache settings.
 */
public final class zzcfq extends zzcfk {
    public zzcfq(zzcdw host, zzcdv settings) {
        super(host, settings.zzd, settings.zzf);
    }
}
