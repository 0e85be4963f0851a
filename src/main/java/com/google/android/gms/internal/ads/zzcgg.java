/*
 * Holds a zzcgi so that zzcfv, through zza, can report each timed lookup to zzab.
 */
package com.google.android.gms.internal.ads;

public final class zzcgg {
    public final zzcgi zza;

    public zzcgg(zzcgi factory) {
        this.zza = factory;
    }
}
