/*
 * Keeps one zzfel instance, created when the class initializes, and returns that same instance
 * from zza.
 */
package com.google.android.gms.internal.ads;

final class zzfek {

    private static final zzfel zza = new zzfel();

    static zzfel zza() {
        return zza;
    }
}
