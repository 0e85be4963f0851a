/*
 * Stateless singleton zzn implementation; the constructor is private, so use zza.
 */
package com.google.android.gms.internal.ads;

public final class zzbp implements zzn {
    public static final zzbp zza = new zzbp();

    private zzbp() {
    }
}
