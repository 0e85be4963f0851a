/*
 * Builder type for zzhbf with no setters, only constructors that start from zzhbf.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzhbe extends zzgwi implements zzgxx {

    private zzhbe() {
        super(zzhbf.zzb);
    }

    zzhbe(final zzhag marker) {
        super(zzhbf.zzb);
    }
}
