/*
 * Builder type for zzhav with no setters, only constructors that start from zzhav.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzhau extends zzgwi implements zzgxx {

    private zzhau() {
        super(zzhav.zzb);
    }

    zzhau(final zzhag marker) {
        super(zzhav.zzb);
    }
}
