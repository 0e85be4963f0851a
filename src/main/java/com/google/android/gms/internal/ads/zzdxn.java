package com.google.android.gms.internal.ads;

/** A failure of an ad request with its error code (zzffr maps it to the client's error parcel). */
public class zzdxn extends Exception {
    private final int zza;

    public zzdxn(int errorCode, String message) {
        super(message);
        this.zza = errorCode;
    }

    public zzdxn(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.zza = errorCode;
    }

    public final int zza() {
        return this.zza;
    }
}
