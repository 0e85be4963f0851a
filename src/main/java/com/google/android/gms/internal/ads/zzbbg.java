/*
 * Builder for zzbbh without setters; its zzayw argument is ignored.
 */
package com.google.android.gms.internal.ads;

public final class zzbbg extends zzgwi implements zzgxx {
    private zzbbg() {
        super(zzbbh.zzb);
    }

    zzbbg(zzayw ignored) {
        super(zzbbh.zzb);
    }
}
