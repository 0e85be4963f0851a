/*
 * Builder type for zzhbk with no setters, only constructors that start from zzhbk.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzhbh extends zzgwi implements zzgxx {

    private zzhbh() {
        super(zzhbk.zzb);
    }

    zzhbh(final zzhag marker) {
        super(zzhbk.zzb);
    }
}
