package com.google.android.gms.internal.ads;

/**
 * How a new value joins a header's current one (zzbdu.zzd); current is null when the header is
 * absent.
 */
public interface zzbdq {
    String zza(String current, String value);
}
