/*
 * Gives the graph the SDK's settings store, looked up from the SDK's state on each call rather
 * than kept.
 */
package com.google.android.gms.internal.ads;

/**
 * Provides the SDK's settings store (zzt.zzo().zzi()).
 */
public final class zzciu implements zzhdp {
    public final com.google.android.gms.a00ds.internal.util.zzg zzb() {
        com.google.android.gms.a00ds.internal.util.zzg settings = com.google.android.gms.a00ds.internal.zzt.zzo().zzi();
        zzhdx.zzb(settings);
        return settings;
    }
}
