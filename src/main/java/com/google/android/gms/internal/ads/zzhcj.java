/*
 * Wraps zzhck.zzb for zzgwi, and zzhck's zzb creates it with a null marker.
 */
package com.google.android.gms.internal.ads;

public final class zzhcj extends zzgwi implements zzgxx {
    private zzhcj() {
        super(zzhck.zzb);
    }

    zzhcj(zzhag marker) {
        super(zzhck.zzb);
    }
}
