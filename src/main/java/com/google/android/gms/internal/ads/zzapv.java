/*
 * Builder type for zzapw, returned by its dispatch for method 5.
 */
package com.google.android.gms.internal.ads;

public final class zzapv extends zzgwi implements zzgxx {
    private zzapv() {
        super(zzapw.zzb);
    }

    zzapv(zzapf marker) {
        super(zzapw.zzb);
    }
}
