/*
 * Holds the one shared zzdtj instance that zzdtj.zza returns.
 */
package com.google.android.gms.internal.ads;

final class zzdti {
    private static final zzdtj zza = new zzdtj();

    static zzdtj zza() {
        return zza;
    }
}
