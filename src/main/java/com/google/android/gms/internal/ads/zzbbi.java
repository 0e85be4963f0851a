/*
 * Builder for zzbbj without setters; its zzayw argument is ignored.
 */
package com.google.android.gms.internal.ads;

public final class zzbbi extends zzgwi implements zzgxx {
    private zzbbi() {
        super(zzbbj.zzb);
    }

    zzbbi(zzayw ignored) {
        super(zzbbj.zzb);
    }
}
