/*
 * Holds the one zzecx created when the class loads; zza hands out that same instance.
 */
package com.google.android.gms.internal.ads;

final class zzecw {
    private static final zzecx zza = new zzecx();

    static zzecx zza() {
        return zza;
    }
}
