package com.google.android.gms.internal.ads;

/** A failure that carries the client's error parcel (zzb) with its code. */
public final class zzefz extends Exception {
    private final com.google.android.gms.a00ds.internal.client.zze zza;

    public zzefz(int errorCode, com.google.android.gms.a00ds.internal.client.zze cause) {
        this(zzffr.zzd(errorCode, null, cause));
    }

    public zzefz(com.google.android.gms.a00ds.internal.client.zze error) {
        super(error.zzb);
        this.zza = error;
    }

    public final com.google.android.gms.a00ds.internal.client.zze zzb() {
        return this.zza;
    }
}
