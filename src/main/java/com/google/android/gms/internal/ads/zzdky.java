/*
 * Keeps one eagerly created zzdkz in a static field and returns that same instance from zza.
 */
package com.google.android.gms.internal.ads;

final class zzdky {
    private static final zzdkz zza = new zzdkz();

    static zzdkz zza() {
        return zza;
    }
}
