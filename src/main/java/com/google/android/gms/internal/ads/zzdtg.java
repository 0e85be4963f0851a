/*
 * Holds the one shared zzdth instance that zzdth.zza returns.
 */
package com.google.android.gms.internal.ads;

final class zzdtg {
    private static final zzdth zza = new zzdth();

    static zzdth zza() {
        return zza;
    }
}
