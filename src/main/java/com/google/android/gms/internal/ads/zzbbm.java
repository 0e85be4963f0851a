/*
 * Builder for zzbbn without setters; its zzayw argument is ignored.
 */
package com.google.android.gms.internal.ads;

public final class zzbbm extends zzgwi implements zzgxx {
    private zzbbm() {
        super(zzbbn.zzb);
    }

    zzbbm(zzayw ignored) {
        super(zzbbn.zzb);
    }
}
