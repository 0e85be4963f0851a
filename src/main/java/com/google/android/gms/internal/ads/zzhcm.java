/*
 * Wraps zzhcn.zzb for zzgwi, and zzhcn's zzb creates it with a null marker.
 */
package com.google.android.gms.internal.ads;

public final class zzhcm extends zzgwi implements zzgxx {
    private zzhcm() {
        super(zzhcn.zzb);
    }

    zzhcm(zzhag marker) {
        super(zzhcn.zzb);
    }
}
