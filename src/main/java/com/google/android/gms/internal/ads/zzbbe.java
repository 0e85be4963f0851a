/*
 * Builder for zzbbf with no setters; the zzayw argument is unused.
 */
package com.google.android.gms.internal.ads;

public final class zzbbe extends zzgwi implements zzgxx {
    private zzbbe() {
        super(zzbbf.zzb);
    }

    zzbbe(zzayw ignored) {
        super(zzbbf.zzb);
    }
}
