/*
 * Each setter stores its value and returns this builder for chaining; zzc hands both values, null
 * for any left unset, to a new zzfsi.
 */
package com.google.android.gms.internal.ads;

/** Builds a zzfsi. */
public final class zzfsh {
    private String zza;
    private String zzb;

    public final zzfsh zza(String appSession) {
        this.zza = appSession;
        return this;
    }

    public final zzfsh zzb(String serviceSession) {
        this.zzb = serviceSession;
        return this;
    }

    public final zzfsi zzc() {
        return new zzfsi(this.zza, this.zzb);
    }
}
