package com.google.android.gms.internal.pla00y_billing;

/**
 * The billing response codes, so that a code can be logged by name (zzb.zzl).
 */
public enum zza {
    UNKNOWN(Integer.MIN_VALUE),
    SERVICE_TIMEOUT(-3),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    BILLING_UNAVAILABLE(3),
    ERROR(6);

    private final int zzh;

    zza(int code) {
        this.zzh = code;
    }

    /** The constant of the code; an unknown code gives UNKNOWN. */
    public static zza zza(int code) {
        for (zza value : values()) {
            if (value.zzh == code) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
