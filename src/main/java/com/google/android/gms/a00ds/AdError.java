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

    @Override
    public String toString() {
        return "AdError(code=" + this.zza + ", message=" + this.zzb + ", domain=" + this.zzc + ", cause=" + this.zzd + ")";
    }
}
