/*
 * Wraps zzhcv.zzb for zzgwi, and zzhcv's zzb creates it with a null marker.
 */
package com.google.android.gms.internal.ads;

public final class zzhcq extends zzgwi implements zzgxx {
    private zzhcq() {
        super(zzhcv.zzb);
    }

    zzhcq(zzhag marker) {
        super(zzhcv.zzb);
    }
}
