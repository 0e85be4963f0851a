package com.google.android.gms.internal.ads;

/**
 * A touch or stack value the signal collector could not read (zzasf.zzi, zzasf.zza).
 */
public final class zzasz extends Exception {
    public zzasz() {
    }

    public zzasz(Throwable cause) {
        super(cause);
    }
}
