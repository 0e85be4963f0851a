/*
 * zzn implementation whose private constructor leaves zza as the only instance.
 */
package com.google.android.gms.internal.ads;

public final class zzdl implements zzn {
    public static final zzdl zza = new zzdl();

    private zzdl() {
    }
}
