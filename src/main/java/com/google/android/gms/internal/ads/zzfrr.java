/*
 * Each setter stores its value and returns this builder for chaining; zzc hands both values, null
 * for any left unset, to a new zzfrs.
 */
package com.google.android.gms.internal.ads;

/** Builds a zzfrs. */
public final class zzfrr {
    private String zza;
    private String zzb;

    public final zzfrr zza(String appSession) {
        this.zza = appSession;
        return this;
    }

    public final zzfrr zzb(String serviceSession) {
        this.zzb = serviceSession;
        return this;
    }

    public final zzfrs zzc() {
        return new zzfrs(this.zza, this.zzb);
    }
}
