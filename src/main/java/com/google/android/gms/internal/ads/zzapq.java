/*
 * Builder type for zzapr, returned by its dispatch for method 5.
 */
package com.google.android.gms.internal.ads;

public final class zzapq extends zzgwi implements zzgxx {
    private zzapq() {
        super(zzapr.zzb);
    }

    zzapq(zzapf marker) {
        super(zzapr.zzb);
    }
}
