/*
 * Wraps zzhct.zzb for zzgwi, and zzhct's zzb creates it with a null marker.
 */
package com.google.android.gms.internal.ads;

public final class zzhcs extends zzgwi implements zzgxx {
    private zzhcs() {
        super(zzhct.zzb);
    }

    zzhcs(zzhag marker) {
        super(zzhct.zzb);
    }
}
