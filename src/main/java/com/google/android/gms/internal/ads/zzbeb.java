/*
 * Callback with a single method; zzbed calls zza after a Custom Tabs client is stored.
 */
package com.google.android.gms.internal.ads;

public interface zzbeb {
    void zza();
}
