/*
 * Builder whose constructors both start from zzhbs.zzb; the marker is ignored.
 */
package com.google.android.gms.internal.ads;

public final class zzhbq extends zzgwi implements zzgxx {
    private zzhbq() {
        super(zzhbs.zzb);
    }

    zzhbq(zzhag marker) {
        super(zzhbs.zzb);
    }
}
