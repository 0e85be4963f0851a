/*
 * Keeps one zzfen instance, created when the class initializes, and returns that same instance
 * from zza.
 */
package com.google.android.gms.internal.ads;

final class zzfem {

    private static final zzfen zza = new zzfen();

    static zzfen zza() {
        return zza;
    }
}
