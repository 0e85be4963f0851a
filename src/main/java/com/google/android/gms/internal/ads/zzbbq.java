/*
 * Builder for zzbbr messages, seeded with zzbbr's shared default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbbq extends zzgwi implements zzgxx {
    private zzbbq() {
        super(zzbbr.zzb);
    }

    zzbbq(zzayw ignored) {
        super(zzbbr.zzb);
    }
}
