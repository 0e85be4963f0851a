package com.google.android.gms.internal.ads;

/**
 * Hears an ad's app events (a name and its data) for the ad's listener (zzdqt).
 */
public interface zzddb {
    void zzb(String name, String value);
}
