/*
 * Builder type for zzapj, returned by its dispatch for method 5.
 */
package com.google.android.gms.internal.ads;

public final class zzapi extends zzgwi implements zzgxx {
    private zzapi() {
        super(zzapj.zzb);
    }

    zzapi(zzapf marker) {
        super(zzapj.zzb);
    }
}
