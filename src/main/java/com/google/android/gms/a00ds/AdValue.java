package com.google.android.gms.a00ds;

/**
 * What an ad earned: the value in micros of its currency, and how precise it is.
 */
public final class AdValue {
    private final int zza;
    private final String zzb;
    private final long zzc;

    private AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.zza = precisionType;
        this.zzb = currencyCode;
        this.zzc = valueMicros;
    }

    public static AdValue zza(int precisionType, String currencyCode, long valueMicros) {
        return new AdValue(precisionType, currencyCode, valueMicros);
    }

    public int getPrecisionType() {
        return this.zza;
    }

    public String getCurrencyCode() {
        return this.zzb;
    }

    public long getValueMicros() {
        return this.zzc;
    }
}
