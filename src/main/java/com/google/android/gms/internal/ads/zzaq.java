package com.google.android.gms.internal.ads;

/**
 * Unchecked exception that keeps its zzda source in zza for whoever catches it.
 */
public final class zzaq extends IllegalStateException {
    public final zzda zza;

    public zzaq(zzda source, int code, long value) {
        this.zza = source;
    }
}
