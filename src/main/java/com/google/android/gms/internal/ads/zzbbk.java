/*
 * Builder for zzbbl without setters; its zzayw argument is ignored.
 */
package com.google.android.gms.internal.ads;

public final class zzbbk extends zzgwi implements zzgxx {
    private zzbbk() {
        super(zzbbl.zzb);
    }

    zzbbk(zzayw ignored) {
        super(zzbbl.zzb);
    }
}
