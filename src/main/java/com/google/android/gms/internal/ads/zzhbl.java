/*
 * Builder whose constructors both start from zzhbp.zzb; the marker is ignored.
 */
package com.google.android.gms.internal.ads;

public final class zzhbl extends zzgwi implements zzgxx {
    private zzhbl() {
        super(zzhbp.zzb);
    }

    zzhbl(zzhag marker) {
        super(zzhbp.zzb);
    }
}
