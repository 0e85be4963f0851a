/*
 * Builder whose constructors both start from zzhbv.zzb; the marker is ignored.
 */
package com.google.android.gms.internal.ads;

public final class zzhbt extends zzgwi implements zzgxx {
    private zzhbt() {
        super(zzhbv.zzb);
    }

    zzhbt(zzhag marker) {
        super(zzhbv.zzb);
    }
}
