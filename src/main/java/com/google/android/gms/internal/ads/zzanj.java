package com.google.android.gms.internal.ads;

/**
 * The failure of a request; zza holds the response when the server answered with an error status.
 */
public class zzanj extends Exception {
    public final zzamw zza;

    public zzanj() {
        this.zza = null;
    }

    public zzanj(String message) {
        super(message);
        this.zza = null;
    }

    public zzanj(Throwable cause) {
        super(cause);
        this.zza = null;
    }

    public zzanj(zzamw response) {
        super("HTTP " + response.zza);
        this.zza = response;
    }
}
