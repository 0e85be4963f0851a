/*
 * Builder type for zzapy, returned by its dispatch for method 5.
 */
package com.google.android.gms.internal.ads;

public final class zzapx extends zzgwi implements zzgxx {
    private zzapx() {
        super(zzapy.zzb);
    }

    zzapx(zzapf marker) {
        super(zzapy.zzb);
    }
}
