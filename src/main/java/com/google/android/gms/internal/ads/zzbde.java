/*
 * Holds one shared zzbdf, created when the class loads, and returns it from zza.
 */
package com.google.android.gms.internal.ads;

final class zzbde {
    private static final zzbdf zza = new zzbdf();

    static zzbdf zza() {
        return zza;
    }
}
