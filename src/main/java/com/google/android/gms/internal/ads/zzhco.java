/*
 * Wraps zzhcp.zzb for zzgwi, and zzhcp's zzb creates it with a null marker.
 */
package com.google.android.gms.internal.ads;

public final class zzhco extends zzgwi implements zzgxx {
    private zzhco() {
        super(zzhcp.zzb);
    }

    zzhco(zzhag marker) {
        super(zzhcp.zzb);
    }
}
