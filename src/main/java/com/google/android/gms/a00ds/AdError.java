package com.google.android.gms.a00ds;

/**
 * An error: its code, message, the domain that gave it, and the error that caused it, if any.
 */
public class AdError {
    private final int zza;
    private final String zzb;
    private final String zzc;
    private final AdError zzd;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, AdError cause) {
        this.zza = code;
        this.zzb = message;
        this.zzc = domain;
        this.zzd = cause;
    }

    public int getCode() {
        return this.zza;
    }

    public String getMessage() {
        return this.zzb;
    }

    public String getDomain() {
        return this.zzc;
    }

    public AdError getCause() {
        return this.zzd;
    }

    /** This error as the parcel it crosses binder in; only the direct cause goes along. */
    public final com.google.android.gms.a00ds.internal.client.zze zza() {
        com.google.android.gms.a00ds.internal.client.zze cause = this.zzd == null ? null : new com.google.android.gms.a00ds.internal.client.zze(this.zzd.zza, this.zzd.zzb, this.zzd.zzc, null, null);
        return new com.google.android.gms.a00ds.internal.client.zze(this.zza, this.zzb, this.zzc, cause, null);
    }

    @Override
    public String toString() {
        return "AdError(code=" + this.zza + ", message=" + this.zzb + ", domain=" + this.zzc + ", cause=" + this.zzd + ")";
    }
}
